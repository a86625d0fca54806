/*
 * Holds one person's profile as Gson-mapped strings plus a subscription flag, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the seventeen strings in
 * declaration order and then the flag as an int, and the Parcel constructor reads them back
 * positionally in that same order, so adding or reordering a field means changing both together.
 * The framework unparcels through CREATOR, which delegates to that constructor. plainBiography
 * derives display text from biography according to biographytype.
 */
package com.elverel.app.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Html

import com.google.gson.annotations.SerializedName

/**
 * Person detail data
 */
data class PersonDetail(
    @SerializedName("biographytype") val biographytype: String = "",
    @SerializedName("companyid") val companyid: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("following") val following: String = "",
    @SerializedName("twitterhandler") val twitterhandler: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("biography") val biography: String = "",
    @SerializedName("showpersonality") val showpersonality: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("designation") val designation: String = "",
    @SerializedName("companyname") val companyname: String = "",
    @SerializedName("followers") val followers: String = "",
    @SerializedName("tweets") val tweets: String = "",
    @SerializedName("location") val location: String = "",
    @SerializedName("profile_status") val profile_status: String = "",
    @SerializedName("profile_status_msg") val profile_status_msg: String = "",
    @SerializedName("linkedin") val linkedin: String = "",
    @SerializedName("exec_subscribed") val exec_subscribed: Boolean = false
) : Parcelable {
    /**
     * Each readString result is asserted non-null with !!, so a null string in the parcel throws
     * NullPointerException; the final int becomes true only when it equals 1.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        1 == source.readInt()
    )

    /**
     * Biography as plain text; an HTML biography is rendered and its injected font style removed.
     */
    val plainBiography: String
        get() {
            var biographyPlain = ""
            try {
                // Only the exact, case-sensitive type "html" is rendered; any other value,
                // including an empty one, returns the raw biography unchanged.
                if (biographytype != "html") {
                    biographyPlain = biography
                } else {
                    // API 24 and above use the flags overload, older versions the one-argument
                    // form; both return a Spanned whose toString drops the markup.
                    biographyPlain = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(biography, Html.FROM_HTML_MODE_LEGACY).toString()
                    } else {
                        @Suppress("DEPRECATION")
                        Html.fromHtml(biography).toString()
                    }
                    // The rendered text can still carry this literal CSS rule as plain text; it is
                    // removed and the rest trimmed, so "body { font-family: Avenir-Book
                    // !important; } Hello" becomes "Hello", while text without the rule is left
                    // untrimmed.
                    if (biographyPlain.contains("body { font-family: Avenir-Book !important; }")) {
                        biographyPlain =
                            biographyPlain.replace("body { font-family: Avenir-Book !important; }", "").trim()
                    }
                }
            } catch (e: Exception) {
                // Any failure while rendering falls back to the raw biography, so the getter does
                // not throw.
                biographyPlain = biography
            }
            return biographyPlain
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(biographytype)
        writeString(companyid)
        writeString(image)
        writeString(following)
        writeString(twitterhandler)
        writeString(id)
        writeString(biography)
        writeString(showpersonality)
        writeString(name)
        writeString(designation)
        writeString(companyname)
        writeString(followers)
        writeString(tweets)
        writeString(location)
        writeString(profile_status)
        writeString(profile_status_msg)
        writeString(linkedin)
        // The flag is encoded as 1 or 0 and must stay last to match the constructor's final
        // readInt.
        writeInt(if (exec_subscribed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonDetail> = object : Parcelable.Creator<PersonDetail> {
            override fun createFromParcel(source: Parcel): PersonDetail = PersonDetail(source)
            override fun newArray(size: Int): Array<PersonDetail?> = arrayOfNulls(size)
        }
    }
}
