/*
 * Carries one company's financial snapshot as twenty strings (valuation ratios, revenue and profit
 * figures, share price, exchange, graph data and an annual report value), each bound to a
 * lowercase JSON key by @SerializedName for Gson. Every field is a String, so numbers arrive as
 * text and no parsing happens here. The full constructor, the mask constructor, equals, hashCode
 * and toString all list the fields in one fixed order beginning ps, timestamp, revenue, which
 * differs from the declaration order. Only graphDay and graphYear can be changed after
 * construction, through setters that reject null.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyFinance {
    /**
     * Fields are declared alphabetically by JSON key, but the constructors take their parameters
     * in a different order, so match arguments by name rather than by position in this list.
     */
    @SerializedName("annualreport")
    private String annualReport;
    @SerializedName("ebitda")
    private String ebitda;
    @SerializedName("employees")
    private String employees;
    @SerializedName("eps")
    private String eps;
    @SerializedName("grossprofit")
    private String grossProfit;
    @SerializedName("graphday")
    private String graphDay;
    @SerializedName("graphyear")
    private String graphYear;
    @SerializedName("marketcapital")
    private String marketCapital;
    @SerializedName("netincome")
    private String netIncome;
    @SerializedName("operatingmargin")
    private String operatingMargin;
    @SerializedName("pe")
    private String pe;
    @SerializedName("peg")
    private String peg;
    @SerializedName("ps")
    private String ps;
    @SerializedName("quarevenuegrowth")
    private String quarterlyRevenueGrowth;
    @SerializedName("revenue")
    private String revenue;
    @SerializedName("shareprice")
    private String sharePrice;
    @SerializedName("stockexchange")
    private String stockExchange;
    @SerializedName("table")
    private String table;
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * week52range is kept as a single string; nothing in this class splits it into parts.
     */
    @SerializedName("week52range")
    private String week52Range;

    /**
     * The getters return the stored string as is, which is "" for any field left at the default
     * the no-argument constructor sets.
     */
    public final String getGraphYear() {
        return this.graphYear;
    }

    public final String getGraphDay() {
        return this.graphDay;
    }

    public final String getAnnualReport() {
        return this.annualReport;
    }

    public final String getEbitda() {
        return this.ebitda;
    }

    public final String getEmployees() {
        return this.employees;
    }

    public final String getEps() {
        return this.eps;
    }

    public final String getGrossProfit() {
        return this.grossProfit;
    }

    public final String getMarketCapital() {
        return this.marketCapital;
    }

    public final String getNetIncome() {
        return this.netIncome;
    }

    public final String getOperatingMargin() {
        return this.operatingMargin;
    }

    /**
     * Combines the fields in constructor order as h = h*31 + field, with nulls counting as 0, so
     * reordering these steps changes every hash; the all-default instance hashes to 0 because each
     * empty string hashes to 0.
     */
    public int hashCode() {
        String ps = this.ps;
        int annualReportHash = 0;
        // ps is the first field folded in, so its hash ends up multiplied by 31 nineteen times,
        // with int overflow wrapping silently.
        int psHash = (ps != null ? ps.hashCode() : 0) * 31;
        String timestamp = this.timestamp;
        int timestampHash = (psHash + (timestamp != null ? timestamp.hashCode() : 0)) * 31;
        String revenue = this.revenue;
        int revenueHash = (timestampHash + (revenue != null ? revenue.hashCode() : 0)) * 31;
        String netIncome = this.netIncome;
        int netIncomeHash = (revenueHash + (netIncome != null ? netIncome.hashCode() : 0)) * 31;
        String employees = this.employees;
        int employeesHash = (netIncomeHash + (employees != null ? employees.hashCode() : 0)) * 31;
        String week52Range = this.week52Range;
        int week52RangeHash = (employeesHash + (week52Range != null ? week52Range.hashCode() : 0)) * 31;
        String eps = this.eps;
        int epsHash = (week52RangeHash + (eps != null ? eps.hashCode() : 0)) * 31;
        String stockExchange = this.stockExchange;
        int stockExchangeHash = (epsHash + (stockExchange != null ? stockExchange.hashCode() : 0)) * 31;
        String grossProfit = this.grossProfit;
        int grossProfitHash = (stockExchangeHash + (grossProfit != null ? grossProfit.hashCode() : 0)) * 31;
        String graphDay = this.graphDay;
        int graphDayHash = (grossProfitHash + (graphDay != null ? graphDay.hashCode() : 0)) * 31;
        String operatingMargin = this.operatingMargin;
        int operatingMarginHash = (graphDayHash + (operatingMargin != null ? operatingMargin.hashCode() : 0)) * 31;
        String marketCapital = this.marketCapital;
        int marketCapitalHash = (operatingMarginHash + (marketCapital != null ? marketCapital.hashCode() : 0)) * 31;
        String sharePrice = this.sharePrice;
        int sharePriceHash = (marketCapitalHash + (sharePrice != null ? sharePrice.hashCode() : 0)) * 31;
        String pe = this.pe;
        int peHash = (sharePriceHash + (pe != null ? pe.hashCode() : 0)) * 31;
        String quarterlyRevenueGrowth = this.quarterlyRevenueGrowth;
        int quarterlyRevenueGrowthHash = (peHash + (quarterlyRevenueGrowth != null ? quarterlyRevenueGrowth.hashCode() : 0)) * 31;
        String table = this.table;
        int tableHash = (quarterlyRevenueGrowthHash + (table != null ? table.hashCode() : 0)) * 31;
        String peg = this.peg;
        int pegHash = (tableHash + (peg != null ? peg.hashCode() : 0)) * 31;
        String ebitda = this.ebitda;
        int ebitdaHash = (pegHash + (ebitda != null ? ebitda.hashCode() : 0)) * 31;
        String graphYear = this.graphYear;
        int graphYearHash = (ebitdaHash + (graphYear != null ? graphYear.hashCode() : 0)) * 31;
        // annualReport is added last without a trailing multiply by 31; when it is null, the 0 set
        // at the start is used.
        String annualReport = this.annualReport;
        if (annualReport != null) {
            annualReportHash = annualReport.hashCode();
        }
        return graphYearHash + annualReportHash;
    }

    public final String getQuarterlyRevenueGrowth() {
        return this.quarterlyRevenueGrowth;
    }

    public final String getRevenue() {
        return this.revenue;
    }

    public final String getSharePrice() {
        return this.sharePrice;
    }

    /**
     * Rejects null through the Kotlin check, so graphDay keeps the non-null rule the constructors
     * establish.
     */
    public final void setGraphDay(String graphDay) {
        Intrinsics.checkNotNullParameter(graphDay, "<set-?>");
        this.graphDay = graphDay;
    }

    /**
     * Same null rule as setGraphDay, applied to the yearly graph value.
     */
    public final void setGraphYear(String graphYear) {
        Intrinsics.checkNotNullParameter(graphYear, "<set-?>");
        this.graphYear = graphYear;
    }

    public String toString() {
        // Labels use the JSON key names such as netincome and quarevenuegrowth rather than the
        // field names, and follow constructor order.
        return "CompanyFinance(ps=" + this.ps + ", timestamp=" + this.timestamp + ", revenue=" + this.revenue + ", netincome=" + this.netIncome + ", employees=" + this.employees + ", week52range=" + this.week52Range + ", eps=" + this.eps + ", stockexchange=" + this.stockExchange + ", grossprofit=" + this.grossProfit + ", graphday=" + this.graphDay + ", operatingmargin=" + this.operatingMargin + ", marketcapital=" + this.marketCapital + ", shareprice=" + this.sharePrice + ", pe=" + this.pe + ", quarevenuegrowth=" + this.quarterlyRevenueGrowth + ", table=" + this.table + ", peg=" + this.peg + ", ebitda=" + this.ebitda + ", graphyear=" + this.graphYear + ", annualreport=" + this.annualReport + ")";
    }

    public CompanyFinance() {
        // Mask 1048575 is 2^20 - 1, which sets all twenty bits, so every field becomes the empty
        // string and none of these nulls reaches the null checks.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575, null);
    }

    public CompanyFinance(String ps, String timestamp, String revenue, String netIncome, String employees, String week52Range, String eps, String stockExchange, String grossProfit, String graphDay, String operatingMargin, String marketCapital, String sharePrice, String pe, String quarterlyRevenueGrowth, String table, String peg, String ebitda, String graphYear, String annualReport) {
        // Null checks run in parameter order before any assignment, so the first null argument
        // aborts construction with its JSON key name in the error message.
        Intrinsics.checkNotNullParameter(ps, "ps");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(revenue, "revenue");
        Intrinsics.checkNotNullParameter(netIncome, "netincome");
        Intrinsics.checkNotNullParameter(employees, "employees");
        Intrinsics.checkNotNullParameter(week52Range, "week52range");
        Intrinsics.checkNotNullParameter(eps, "eps");
        Intrinsics.checkNotNullParameter(stockExchange, "stockexchange");
        Intrinsics.checkNotNullParameter(grossProfit, "grossprofit");
        Intrinsics.checkNotNullParameter(graphDay, "graphday");
        Intrinsics.checkNotNullParameter(operatingMargin, "operatingmargin");
        Intrinsics.checkNotNullParameter(marketCapital, "marketcapital");
        Intrinsics.checkNotNullParameter(sharePrice, "shareprice");
        Intrinsics.checkNotNullParameter(pe, "pe");
        Intrinsics.checkNotNullParameter(quarterlyRevenueGrowth, "quarevenuegrowth");
        Intrinsics.checkNotNullParameter(table, "table");
        Intrinsics.checkNotNullParameter(peg, "peg");
        Intrinsics.checkNotNullParameter(ebitda, "ebitda");
        Intrinsics.checkNotNullParameter(graphYear, "graphyear");
        Intrinsics.checkNotNullParameter(annualReport, "annualreport");
        this.ps = ps;
        this.timestamp = timestamp;
        this.revenue = revenue;
        this.netIncome = netIncome;
        this.employees = employees;
        this.week52Range = week52Range;
        this.eps = eps;
        this.stockExchange = stockExchange;
        this.grossProfit = grossProfit;
        this.graphDay = graphDay;
        this.operatingMargin = operatingMargin;
        this.marketCapital = marketCapital;
        this.sharePrice = sharePrice;
        this.pe = pe;
        this.quarterlyRevenueGrowth = quarterlyRevenueGrowth;
        this.table = table;
        this.peg = peg;
        this.ebitda = ebitda;
        this.graphYear = graphYear;
        this.annualReport = annualReport;
    }

    // Substitutes the default for each argument whose bit is set in mask
    public CompanyFinance(String ps, String timestamp, String revenue, String netIncome, String employees, String week52Range, String eps, String stockExchange, String grossProfit, String graphDay, String operatingMargin, String marketCapital, String sharePrice, String pe, String quarterlyRevenueGrowth, String table, String peg, String ebitda, String graphYear, String annualReport, int mask, DefaultConstructorMarker marker) {
        // Bit k of mask selects parameter k in constructor order: 1 is ps, 512 is graphDay and
        // 524288 is annualReport. For example, mask 3 replaces ps and timestamp with "" and keeps
        // the other eighteen arguments.
        this((mask & 1) != 0 ? "" : ps, (mask & 2) != 0 ? "" : timestamp, (mask & 4) != 0 ? "" : revenue, (mask & 8) != 0 ? "" : netIncome, (mask & 16) != 0 ? "" : employees, (mask & 32) != 0 ? "" : week52Range, (mask & 64) != 0 ? "" : eps, (mask & 128) != 0 ? "" : stockExchange, (mask & 256) != 0 ? "" : grossProfit, (mask & 512) != 0 ? "" : graphDay, (mask & 1024) != 0 ? "" : operatingMargin, (mask & 2048) != 0 ? "" : marketCapital, (mask & 4096) != 0 ? "" : sharePrice, (mask & 8192) != 0 ? "" : pe, (mask & 16384) != 0 ? "" : quarterlyRevenueGrowth, (mask & 32768) != 0 ? "" : table, (mask & 65536) != 0 ? "" : peg, (mask & 131072) != 0 ? "" : ebitda, (mask & 262144) != 0 ? "" : graphYear, (mask & 524288) != 0 ? "" : annualReport);
    }

    public boolean equals(Object obj) {
        // Identity short-cuts to true; any object that is not a CompanyFinance, including null,
        // falls through to false.
        if (this != obj) {
            if (obj instanceof CompanyFinance) {
                CompanyFinance companyFinance = (CompanyFinance) obj;
                // Compares all twenty fields with null-aware equality in the same order hashCode
                // uses, so equal objects hash equal; a field added to one of the two methods has
                // to be added to the other.
                if (Intrinsics.areEqual(this.ps, companyFinance.ps) && Intrinsics.areEqual(this.timestamp, companyFinance.timestamp) && Intrinsics.areEqual(this.revenue, companyFinance.revenue) && Intrinsics.areEqual(this.netIncome, companyFinance.netIncome) && Intrinsics.areEqual(this.employees, companyFinance.employees) && Intrinsics.areEqual(this.week52Range, companyFinance.week52Range) && Intrinsics.areEqual(this.eps, companyFinance.eps) && Intrinsics.areEqual(this.stockExchange, companyFinance.stockExchange) && Intrinsics.areEqual(this.grossProfit, companyFinance.grossProfit) && Intrinsics.areEqual(this.graphDay, companyFinance.graphDay) && Intrinsics.areEqual(this.operatingMargin, companyFinance.operatingMargin) && Intrinsics.areEqual(this.marketCapital, companyFinance.marketCapital) && Intrinsics.areEqual(this.sharePrice, companyFinance.sharePrice) && Intrinsics.areEqual(this.pe, companyFinance.pe) && Intrinsics.areEqual(this.quarterlyRevenueGrowth, companyFinance.quarterlyRevenueGrowth) && Intrinsics.areEqual(this.table, companyFinance.table) && Intrinsics.areEqual(this.peg, companyFinance.peg) && Intrinsics.areEqual(this.ebitda, companyFinance.ebitda) && Intrinsics.areEqual(this.graphYear, companyFinance.graphYear) && Intrinsics.areEqual(this.annualReport, companyFinance.annualReport)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
