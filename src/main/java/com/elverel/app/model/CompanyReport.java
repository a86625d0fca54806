/*
 * Holds one report section decoded from JSON by Gson: a section name, a section type and the list
 * of CompanyReportData entries under the "data" key. The no-arg constructor routes through the
 * mask constructor, so every field starts as an empty value that Gson overwrites for each key
 * present in the JSON. equals and hashCode compare all three fields, so sections with equal
 * entries, name and type count as the same key in a map or set.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyReport {


    @SerializedName("data")
    private List<CompanyReportData> files;
    @SerializedName("section_name")
    private String sectionName;
    @SerializedName("section_type")
    private String sectionType;
    public CompanyReport() {
        // Mask 7 is 1|2|4, selecting the default for all three arguments: a read-only empty list
        // and two "" strings.
        this(null, null, null, 7, null);
    }

    public CompanyReport(List<CompanyReportData> files, String sectionName, String sectionType) {
        this.files = files;
        this.sectionName = sectionName;
        this.sectionType = sectionType;
    }

    // Uses the default value for every argument whose bit is set in mask
    public CompanyReport(List<CompanyReportData> files, String sectionName, String sectionType, int mask, DefaultConstructorMarker marker) {
        // The marker argument is never read; it only gives this constructor a signature distinct
        // from the three-argument one.
        this((mask & 1) != 0 ? CollectionsKt.<CompanyReportData>emptyList() : files, (mask & 2) != 0 ? "" : sectionName, (mask & 4) != 0 ? "" : sectionType);
    }

    public List<CompanyReportData> getFiles() {
        return this.files;
    }

    public String getSectionName() {
        return this.sectionName;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompanyReport) {
                CompanyReport companyReport = (CompanyReport) obj;
                // Intrinsics.areEqual treats two nulls as equal, and two lists match only when
                // they hold equal elements in the same order.
                if (Intrinsics.areEqual(this.files, companyReport.files) && Intrinsics.areEqual(this.sectionName, companyReport.sectionName) && Intrinsics.areEqual(this.sectionType, companyReport.sectionType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<CompanyReportData> files = this.files;
        int sectionTypeHash = 0;
        // Each field is folded in with the 31 multiplier, a null adding 0; e.g. files null,
        // sectionName "a" (hash 97) and sectionType null give (0*31 + 97)*31 + 0 = 3007.
        int filesHash = (files != null ? files.hashCode() : 0) * 31;
        String sectionName = this.sectionName;
        int sectionNameHash = (filesHash + (sectionName != null ? sectionName.hashCode() : 0)) * 31;
        String sectionType = this.sectionType;
        if (sectionType != null) {
            sectionTypeHash = sectionType.hashCode();
        }
        return sectionNameHash + sectionTypeHash;
    }

    public String toString() {
        return "CompanyReport(files=" + this.files + ", sectionname=" + this.sectionName + ", sectiontype=" + this.sectionType + ")";
    }
}
