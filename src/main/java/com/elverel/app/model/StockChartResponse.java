package com.elverel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StockChartResponse {
    @com.google.gson.annotations.SerializedName("chartsdata")
    @org.jetbrains.annotations.NotNull()
    private com.elverel.app.model.ChartsData chartsData;
    @com.google.gson.annotations.SerializedName("graphday")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String graphDay;
    @com.google.gson.annotations.SerializedName("graphoriginal")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String graphOriginal;
    @com.google.gson.annotations.SerializedName("graphyear")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String graphYear;
    @com.google.gson.annotations.SerializedName("message")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String message;
    @com.google.gson.annotations.SerializedName("status")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String status;
    
    public StockChartResponse() {
        // Mask 63 is 0x3F, one bit per argument, so a new ChartsData and five "" strings replace
        // the nulls passed here.
        this(null, null, null, null, null, null, 63, null);
    }
    
    public StockChartResponse(@org.jetbrains.annotations.NotNull()
    com.elverel.app.model.ChartsData chartsdata, @org.jetbrains.annotations.NotNull()
    java.lang.String graphday, @org.jetbrains.annotations.NotNull()
    java.lang.String graphoriginal, @org.jetbrains.annotations.NotNull()
    java.lang.String graphyear, @org.jetbrains.annotations.NotNull()
    java.lang.String message, @org.jetbrains.annotations.NotNull()
    java.lang.String status) {
        this.chartsData = chartsdata;
        this.graphDay = graphday;
        this.graphOriginal = graphoriginal;
        this.graphYear = graphyear;
        this.message = message;
        this.status = status;
    }
    
    // Each set bit in mask replaces the matching argument with its default value.
    public StockChartResponse(com.elverel.app.model.ChartsData chartsdata, java.lang.String graphday,
    java.lang.String graphoriginal, java.lang.String graphyear, java.lang.String message, java.lang.String status,
    int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 chartsdata, 2 graphday, 4 graphoriginal, 8 graphyear, 0x10
        // message, 0x20 status. The status test is written as == 0 with swapped branches, to the
        // same effect. For example, mask 0x21 gives a new ChartsData and status "" and keeps the
        // other four arguments.
        this((mask & 1) != 0 ? new com.elverel.app.model.ChartsData(null, null, 3, null) : chartsdata,
                (mask & 2) != 0 ? "" : graphday, (mask & 4) != 0 ? "" : graphoriginal,
                (mask & 8) != 0 ? "" : graphyear, (mask & 0x10) != 0 ? "" : message,
                (mask & 0x20) == 0 ? status : "");
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.elverel.app.model.ChartsData getChartsData() { return chartsData; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMessage() { return message; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getStatus() { return status; }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // chartsData is compared through ChartsData's own equals via Intrinsics.areEqual, so value
        // equality here holds only as far as that class defines it. The five strings compare by
        // content.
        if (this != other) {
            if (other instanceof com.elverel.app.model.StockChartResponse) {
                com.elverel.app.model.StockChartResponse response = (com.elverel.app.model.StockChartResponse) other;
                if (Intrinsics.areEqual(chartsData, response.chartsData)
                        && Intrinsics.areEqual(graphDay, response.graphDay)
                        && Intrinsics.areEqual(graphOriginal, response.graphOriginal)
                        && Intrinsics.areEqual(graphYear, response.graphYear)
                        && Intrinsics.areEqual(message, response.message)
                        && Intrinsics.areEqual(status, response.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // The chart data's hash seeds the sum, then each string is added and multiplied by 31,
        // with null counting as 0 and status added last without a multiply. With all strings "",
        // the result is chartsData.hashCode() * 31^5, wrapping on int overflow.
        int result = (chartsData != null ? chartsData.hashCode() : 0) * 31;
        result = (result + (graphDay != null ? graphDay.hashCode() : 0)) * 31;
        result = (result + (graphOriginal != null ? graphOriginal.hashCode() : 0)) * 31;
        result = (result + (graphYear != null ? graphYear.hashCode() : 0)) * 31;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        return result + (status != null ? status.hashCode() : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "StockChartResponse(chartsdata=" + chartsData + ", graphday=" + graphDay + ", graphoriginal="
                + graphOriginal + ", graphyear=" + graphYear + ", message=" + message + ", status=" + status + ")";
    }
}
