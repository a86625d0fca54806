/*
 * Holds one JSON record whose alerts value is kept as a raw Gson JsonElement tree, alongside three
 * strings, and passes it between Android components as a Parcelable. writeToParcel turns alerts
 * into JSON text with toString. The Parcel constructor, reached through CREATOR, parses that text
 * back into a new tree, then reads the three strings in the same order they were written. equals
 * and hashCode cover all four fields.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class HeatMap implements Parcelable {
    @Expose
    @SerializedName("alerts")
    private JsonElement alerts;
    /**
     * articles_count arrives as a String and nothing here parses it as a number.
     */
    @SerializedName("articles_count")
    private String articlesCount;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public HeatMap(JsonElement alerts, String articlesCount, String id, String name) {
        // There is no no-argument or default-mask constructor, so every argument must be supplied,
        // and a null for any of the four is rejected.
        Intrinsics.checkParameterIsNotNull(alerts, "alerts");
        Intrinsics.checkParameterIsNotNull(articlesCount, "articlesCount");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.alerts = alerts;
        this.articlesCount = articlesCount;
        this.id = id;
        this.name = name;
    }

    public JsonElement getAlerts() {
        return this.alerts;
    }

    public String getArticlesCount() {
        return this.articlesCount;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        HeatMap heatMap;
        if(this == other) {
            return true;
        } else if(!(other instanceof HeatMap)) {
            return false;
        } else {
            heatMap = (HeatMap)other;
            return Intrinsics.areEqual(this.alerts, heatMap.alerts) && Intrinsics.areEqual(this.articlesCount, heatMap.articlesCount) && Intrinsics.areEqual(this.id, heatMap.id) && Intrinsics.areEqual(this.name, heatMap.name);
        }
    }

    public int hashCode() {
        // Folds alerts, articlesCount, id and name in the order equals compares them, multiplying
        // by 31 between steps, with name added last and null counted as 0.
        JsonElement alerts = this.alerts;
        int hash = (alerts != null ? alerts.hashCode() : 0) * 31;
        String articlesCount = this.articlesCount;
        hash = (hash + (articlesCount != null ? articlesCount.hashCode() : 0)) * 31;
        String id = this.id;
        hash = (hash + (id != null ? id.hashCode() : 0)) * 31;
        String name = this.name;
        return hash + (name != null ? name.hashCode() : 0);
    }

    public String toString() {
        return "HeatMap(alerts=" + this.alerts + ", articlesCount=" + this.articlesCount + ", id=" + this.id + ", name=" + this.name + ")";
    }

    public static final Parcelable.Creator<HeatMap> CREATOR = new Parcelable.Creator<HeatMap>() {
        @Override
        public HeatMap createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new HeatMap(source);
        }

        @Override
        public HeatMap[] newArray(int size) {
            return new HeatMap[size];
        }
    };

    public HeatMap(Parcel source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // alerts is read first and re-parsed with JsonParser. A null string at any of the four
        // reads throws NullPointerException before any field is set.
        JsonParser parser = new JsonParser();
        String read = source.readString();
        if(read == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        JsonElement alerts = parser.parse(read);
        Intrinsics.checkExpressionValueIsNotNull(alerts, "JsonParser().parse(source.readString()!!)");
        read = source.readString();
        if(read == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String articlesCount = read;
        Intrinsics.checkExpressionValueIsNotNull(read, "source.readString()!!");
        read = source.readString();
        if(read == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String id = read;
        Intrinsics.checkExpressionValueIsNotNull(read, "source.readString()!!");
        read = source.readString();
        if(read == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String name = read;
        Intrinsics.checkExpressionValueIsNotNull(read, "source.readString()!!");

        this.alerts = alerts;
        this.articlesCount = articlesCount;
        this.id = id;
        this.name = name;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        // This write must stay first, because the Parcel constructor parses its first string as
        // the alerts JSON.
        dest.writeString(this.alerts.toString());
        dest.writeString(this.articlesCount);
        dest.writeString(this.id);
        dest.writeString(this.name);
    }
}
