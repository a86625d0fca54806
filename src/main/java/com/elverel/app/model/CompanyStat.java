/*
 * Wraps the list Gson reads from the company_reports_sections key. equals and hashCode delegate to
 * List, so two instances match only when their reports are equal element by element in the same
 * order.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class CompanyStat {
    @SerializedName("company_reports_sections")
    private List<CompanyReport> companyReports;

    public CompanyStat() {
        // Collections.emptyList() is immutable, so a default instance's list rejects additions;
        // Gson replaces it when the key is present.
        this(Collections.emptyList());
    }

    @SuppressWarnings("SameParameterValue")
    public CompanyStat(List<CompanyReport> companyReports) {
        this.companyReports = companyReports;
    }

    public List<CompanyReport> getCompanyReports() {
        return companyReports;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompanyStat)) return false;

        CompanyStat that = (CompanyStat) o;

        return !(companyReports != null ? !companyReports.equals(that.companyReports) : that.companyReports != null);
    }

    @Override
    public int hashCode() {
        return companyReports != null ? companyReports.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CompanyStat(" +
                "companyReports=" + companyReports +
                ')';
    }
}
