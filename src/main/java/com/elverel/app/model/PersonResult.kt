/*
 * Represents one titled, typed group of person results, with lists of details, personality scores
 * and articles, and derives display values from them. The percent getters and isOverview consider
 * only the first personality entry, and colorValue turns the color string into an ARGB int.
 */
package com.elverel.app.model

import android.annotation.SuppressLint
import android.graphics.Color

import com.google.gson.annotations.SerializedName

import java.util.Locale

/**
 * Person result.
 */
data class PersonResult(
    @SerializedName("color") val color: String = "#000000",
    @SerializedName("count") val count: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("details") val details: List<PersonDetail> = emptyList(),
    @SerializedName("personality") val personality: List<PersonPersonality> = emptyList(),
    @SerializedName("news") val news: List<Article3> = emptyList(),
    @SerializedName("social") val social: List<Article3> = emptyList(),
    @SerializedName("videos") val videos: List<Article3> = emptyList(),
    @SerializedName("title") val title: String = ""
) {
    /**
     * The first confidence is shown with a percent sign, e.g. "87" gives "87%"; an empty list
     * gives "0%".
     */
    val personalityPercentText: String
        get() = if (personality.isNotEmpty()) "${personality[0].confidence}%" else "0%"

    /**
     * toInt parses the whole string as an integer, so a value such as "87.5" or "" throws
     * NumberFormatException instead of returning 0.
     */
    val personalityPercent: Int
        get() = if (personality.isNotEmpty()) personality[0].confidence.toInt() else 0

    /**
     * True only for type "overview" in any case whose first personality has a non-empty
     * confidence.
     */
    val isOverview: Boolean
        get() = type.lowercase(Locale.getDefault()) == "overview" && personality.isNotEmpty() && personality[0].confidence.isNotEmpty()

    @get:SuppressLint("Range")
    val colorValue: Int
        get() = try {
            // An unparseable color string makes parseColor throw, and the result falls back to
            // opaque black.
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.parseColor("#000000")
        }
}
