/*
 * Data-binding adapters that map layout attributes onto view setters: resource ids and hex strings
 * become colors and images, and URLs are loaded through SimpleDraweeView or Glide. Null or empty
 * inputs often hide the view or its parent, or show a placeholder. Alert and personality models
 * drive the choice of icon, text and visibility. The personality adapter builds a styled,
 * clickable span; a tap opens a page in a Custom Tab through openCustomTab and then passes the
 * link to the supplied listener. The adapters are @JvmStatic on an object, so the generated
 * binding code can call them statically.
 */
package com.elverel.app.binding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.drawee.view.SimpleDraweeView
import com.elverel.app.model.Alert
import com.elverel.app.model.PersonPersonality
import com.elverel.app.model.PersonalityType
import com.elverel.app.ui.profile.ProfileAdapter
import com.elverel.genpact.R

import androidx.browser.customtabs.CustomTabsIntent

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("backgroundRes")
    fun setBackgroundRes(view: View, res: Int) {
        view.setBackgroundResource(res)
    }

    @JvmStatic
    @BindingAdapter("imageRes")
    fun setImageRes(imageView: ImageView, res: Int) {
        imageView.setImageResource(res)
    }

    @JvmStatic
    @BindingAdapter("imageDrawable")
    fun setImageDrawable(imageView: ImageView, drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    @JvmStatic
    @BindingAdapter("backgroundColorRes")
    fun setBackgroundColorRes(view: View, res: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, res))
    }

    @JvmStatic
    @BindingAdapter("textColorRes")
    fun setTextColorRes(textView: TextView, res: Int) {
        textView.setTextColor(ContextCompat.getColor(textView.context, res))
    }

    @JvmStatic
    @BindingAdapter("textColorHex")
    fun setTextColorHex(textView: TextView, color: String) {
        // An empty string leaves the current text color as it is, and a string that
        // Color.parseColor rejects throws, so the fixed fallback color is set instead.
        try {
            if (color.isNotEmpty()) {
                textView.setTextColor(Color.parseColor(color))
            }
        } catch (ex: Exception) {
            textView.setTextColor(Color.parseColor("#000000"))
        }

    }

    /**
     * Shows personalityOverview followed by a "MORE ON 'K1' AND 'K2' PERSONALITY" line built from
     * each type's key. The appended part gets a click span, a foreground color from the first
     * type's getColor, and a bold typeface loaded from the app assets.
     */
    @JvmStatic
    @SuppressLint("Range")
    @BindingAdapter("personalityText", "morePerTypes", "personalityCallback")
    fun setPersonalityText(
        textView: TextView, personalityTypes: List<PersonalityType>, personalityOverview: String,
        callback: ProfileAdapter.ProfileImageListener
    ) {
        val stringBuilder = StringBuilder()
        for (personalityObj in personalityTypes) {
            val prValue = personalityObj.key
            // After the first quoted key is appended, the builder holds at least two characters,
            // so the separator goes only between keys: keys A and B give 'A' AND 'B'.
            if (stringBuilder.length > 1) {
                stringBuilder.append(" AND ")
            }
            stringBuilder.append("'").append(prValue).append("'")
        }
        val moreOnPr = "\n\nMORE ON $stringBuilder"
        val style = SpannableStringBuilder()
        style.append(personalityOverview)
        style.append(moreOnPr)
        style.append(" PERSONALITY")
        // Make the appended "MORE ON ... PERSONALITY" text clickable
        val start: Int = personalityOverview.length
        // Because start is the overview's length, the spans cover exactly the appended text. For
        // example, an 80-character overview plus "\n\nMORE ON 'A'" (13 characters) and "
        // PERSONALITY" (12 characters) gives a span of 80..105.
        val end = style.length
        style.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val link: String
                // With two or more types, the dual page gets the first two types' getKeyValue as
                // p1 and p2; otherwise the single page gets only the first type's value.
                when {
                    personalityTypes.size > 1 -> {
                        link =
                                "https://media.company.example/company-webapp/arc/dual-personality.html?p1=" + personalityTypes[0].getKeyValue() + "&p2=" + personalityTypes[1].getKeyValue()
                    }
                    else -> {
                        link =
                            "https://media.company.example/company-webapp/arc/single-personality.html?p1=" + personalityTypes[0].getKeyValue()
                    }
                }
                // The tab is opened before the listener is called, and the listener receives the
                // same link string.
                openCustomTab(link, view.context)
                callback.onUrlClicked(link)
            }

            // Overrides the default link paint with a fixed color and no underline; the
            // ForegroundColorSpan set next covers the same range.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#55acee")
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        style.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    personalityTypes[0].getColor()
                )
            ), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Unlike the two spans above, this one is EXCLUSIVE_EXCLUSIVE, so text inserted at the
        // edges of the range would not take the bold typeface.
        style.setSpan(
            CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    textView.context.assets,
                    "fonts/SanFranciscoDisplay-Bold.otf"
                )
            ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod routes touches to the ClickableSpan, the transparent highlight hides
        // the tap tint, and BufferType.SPANNABLE keeps the spans attached.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        textView.setText(style, TextView.BufferType.SPANNABLE)
    }

    /**
     * In edit mode, a status other than "False" shows remove when the alert is deleted and cancel
     * otherwise, while "False" shows add. Outside edit mode, a status other than "False" hides the
     * icon and returns early, while "False" shows add. Every path except that early return ends
     * with the icon VISIBLE.
     */
    @JvmStatic
    @BindingAdapter("alertIcon")
    fun setAlertIcon(imageView: ImageView, alert: Alert) {
        if (alert.isEdit) {
            if (alert.status != "False") {
                if (alert.isDeleted)
                    imageView.setImageResource(R.drawable.ic_remove_circle)
                else
                    imageView.setImageResource(R.drawable.ic_cancel_circle)
            } else {
                imageView.setImageResource(R.drawable.ic_add_circle)
            }
        } else {
            if (alert.status != "False") {
                imageView.setImageResource(R.drawable.ic_cancel_circle)
                imageView.visibility = View.GONE
                return;
            } else {
                imageView.setImageResource(R.drawable.ic_add_circle)
            }
        }
        imageView.visibility = View.VISIBLE
    }

    /**
     * Any exception from Color.parseColor, for example on a malformed string, falls back to
     * Color.BLACK.
     */
    @JvmStatic
    @BindingAdapter("backgroundColorHex")
    fun setBackgroundColorHex(view: View, color: String?) {
        try {
            view.setBackgroundColor(Color.parseColor(color))
        } catch (ex: Exception) {
            view.setBackgroundColor(Color.BLACK)
        }

    }

    /**
     * Only the first entry is read; an empty list or an empty confidenceText falls back to
     * R.string.confidenceLevel.
     */
    @JvmStatic
    @BindingAdapter("setConfidenceLevel")
    fun setConfidenceLevel(view: TextView, personality: MutableList<PersonPersonality>) {
        val defaultStr = view.context.getString(R.string.confidenceLevel)
        view.text = if (personality.isNotEmpty() && personality[0].confidenceText.isNotEmpty())
            personality[0].confidenceText else defaultStr
    }

    /**
     * isGif picks a GIF request or a bitmap request, and either one loads the drawable resource id
     * into the view.
     */
    @JvmStatic
    @BindingAdapter("setGlideResource", "setGlideResourceGif")
    fun setGlideResource(imageView: ImageView, resource: Int, isGif: Boolean) {
        val requestBuilder = if (isGif) {
            Glide.with(imageView.context).asGif()
        } else {
            Glide.with(imageView.context).asBitmap()
        }
        requestBuilder.load(resource).into(imageView)
    }

    @JvmStatic
    @BindingAdapter("draweeImage")
    fun setDraweeImage(imageView: SimpleDraweeView, url: String?) {
        if (url != null && url != "") {
            imageView.setImageURI(url)
        } else {
            imageView.setImageURI("")
        }
    }

    /**
     * Visibility is set on the parent, which is cast to View; with no URL the image is left
     * unchanged and only the parent is hidden.
     */
    @JvmStatic
    @BindingAdapter("draweeImageParent")
    fun setDraweeImageWithParent(imageView: SimpleDraweeView, url: String?) {
        if (url != null && url != "") {
            imageView.setImageURI(url)
            val view = imageView.parent as View
            view.visibility = View.VISIBLE
        } else {
            val view = imageView.parent as View
            view.visibility = View.GONE
        }
    }

    /**
     * Behaves the same as draweeImageParent, under a separate attribute name.
     */
    @JvmStatic
    @BindingAdapter("draweeImageParentVisibility")
    fun setDraweeImageWithParentVisibility(imageView: SimpleDraweeView, url: String?) {
        if (url != null && url != "") {
            imageView.setImageURI(url)
            val view = imageView.parent as View
            view.visibility = View.VISIBLE
        } else {
            val view = imageView.parent as View
            view.visibility = View.GONE
        }
    }

    /**
     * A null or empty URL hides the view itself without clearing the image it currently shows.
     */
    @JvmStatic
    @BindingAdapter("draweeImageVisibility")
    fun setDraweeImageVisibility(imageView: SimpleDraweeView, url: String?) {
        if (url != null && url != "") {
            imageView.setImageURI(url)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * A null or empty URL shows the bundled default photo drawable instead of hiding the view.
     */
    @JvmStatic
    @BindingAdapter("draweeImageOrDefault")
    fun setDraweeImageOrDefault(imageView: SimpleDraweeView, url: String?) {
        if (url != null && url != "") {
            imageView.setImageURI(url)
        } else {
            imageView.setImageResource(R.drawable.ic_default_photo)
        }
    }

    /**
     * A null or empty URL clears any Glide load on the view. Otherwise the source data is cached
     * on disk, the memory cache is skipped, and the image is shown without animation.
     */
    @JvmStatic
    @BindingAdapter("glideImageOrLogo")
    fun setGlideImage(imageView: ImageView, url: String?) {
        val context = imageView.context
        if (url == "" || url == null) {
            Glide.with(context).clear(imageView)
        } else {
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(true).dontAnimate().into(imageView)
        }
    }

    /**
     * A null or empty URL falls back to the bundled app logo drawable.
     */
    @JvmStatic
    @BindingAdapter("draweeImageOrLogo")
    fun setDraweeImageOrLogo(imageView: SimpleDraweeView, url: String?) {
        if (url != null && url != "") {
            imageView.setImageURI(url)
        } else {
            imageView.setImageResource(R.drawable.app_logo_blue)
        }
    }

    /**
     * Reassigning layoutParams after changing guidePercent makes the guideline apply the new
     * fraction of the parent's size.
     */
    @JvmStatic
    @BindingAdapter("guidelinePercent")
    fun setGuidelinePercent(guideline: Guideline, percent: Float) {
        val params = guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = percent
        guideline.layoutParams = params
    }

    /**
     * Only the first alert is used. Its color string is passed to Color.parseColor and applied to
     * the text, the background, or both, as the two flags request. A null or empty list hides the
     * view.
     */
    @JvmStatic
    @BindingAdapter("alertText", "applyTextColor", "applyBackgroundColor")
    fun setAlertText(
        textView: TextView,
        alerts: List<Alert>?,
        applyTextColor: Boolean,
        applyBackgroundColor: Boolean
    ) {
        when {
            alerts.isNullOrEmpty() -> {
                textView.visibility = View.GONE
            }
            else -> {
                textView.text = alerts[0].alertText
                if (applyTextColor)
                    textView.setTextColor(Color.parseColor(alerts[0].color))
                if (applyBackgroundColor)
                    textView.setBackgroundColor(Color.parseColor(alerts[0].color))
            }
        }
    }

    /**
     * The exact value "Public" selects R.string.revenue, and any other non-blank value selects
     * R.string.estimatedRevenue. Null or blank leaves the text unchanged, and any exception is
     * swallowed.
     */
    @JvmStatic
    @BindingAdapter("revenueLabel")
    fun setRevenueLabel(textView: TextView, imageUrl: String?) {
        try {
            if (imageUrl != null && imageUrl.isNotEmpty() && !imageUrl.isBlank()) {
                when (imageUrl) {
                    "Public" -> {
                        textView.text = textView.context.getString(R.string.revenue)
                    }
                    else -> {
                        textView.text = textView.context.getString(R.string.estimatedRevenue)
                    }
                }
            }
        } catch (ex: Exception) {

        }
    }

    @JvmStatic
    @BindingAdapter("setTextOrHide")
    fun setTextOrHide(view: TextView, text: String?) {
        if (text != null && text.isNotEmpty()) {
            view.visibility = View.VISIBLE
            view.text = text
        } else
            view.visibility = View.GONE
    }

    /**
     * The exact string "Twitter" picks ic_twitter_logo, and any other non-empty value picks
     * ic_linkedin_logo. Null or empty hides the icon.
     */
    @JvmStatic
    @BindingAdapter("setSocialIcon")
    fun setSocialIcon(view: ImageView, type: String?) {
        if (type != null && type.isNotEmpty()) {
            view.visibility = View.VISIBLE
            view.setImageResource(
                if (type == "Twitter") R.drawable.ic_twitter_logo
                else R.drawable.ic_linkedin_logo
            )
        } else
            view.visibility = View.GONE
    }

    /**
     * The text is visible only when status is not "False", count is not "0", and the alert is not
     * in edit mode.
     */
    @JvmStatic
    @BindingAdapter("alertTextVisibility")
    fun setAlertTextVisibility(textView: TextView, alert: Alert) {
        if (alert.status != "False" && alert.count != "0" && !alert.isEdit)
            textView.visibility = View.VISIBLE
        else
            textView.visibility = View.GONE
    }


    /**
     * Not a binding adapter; the personality span calls it. It builds a Custom Tab with the title
     * shown, a fixed toolbar color and slide animations, then launches finalUrl. The context must
     * be non-null because of the !! on it, and any exception during launch is swallowed, so the
     * tap does nothing.
     */
    fun openCustomTab(finalUrl: String?, context: Context?) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setToolbarColor(Color.parseColor("#FFFFFF"))
            .setStartAnimations(context!!, R.anim.slide_from_right, R.anim.slide_to_left)
            .setExitAnimations(context, R.anim.slide_from_left, R.anim.slide_to_right)
            .build()
        try {
            customTabsIntent.launchUrl(context, Uri.parse(finalUrl))
        } catch (ex: Exception) {

        }
    }
}
