/*
 * A TextView that, once laid out, cuts text longer than maxLines down to that many lines ending in
 * "... " and a coloured read-more label. Every setText defers truncate until layout is valid.
 * truncate keeps the full text in expandedText, asks measureTrimLength how many characters to
 * drop, and sets the spanned result, stored in collapsedText, as the new text. That re-enters
 * setText but stops at shouldSkipTruncation. Defaults come from resources in init and are then
 * overridden by styled attributes. Click listeners are refused, and a no-op one is installed
 * through super.
 */
package com.elverel.app.util

import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.elverel.genpact.R

class ReadMoreTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    enum class ReadMoreState { EXPANDED, COLLAPSED }

    private var state: ReadMoreState
    private var maxLines = 4
    private var readMoreText: String
    private var readMoreColor: Int
    private var expandedText: CharSequence
    private var collapsedText: CharSequence
    var changeListener: StateChangeListener? = null

    /**
     * Comparing against collapsedText ends the setText-to-truncate loop that truncate starts when
     * it sets its own result.
     */
    private fun shouldSkipTruncation(): Boolean {
        return visibility == View.INVISIBLE ||
                lineCount <= maxLines ||
                isExpanded() ||
                text == null || text == collapsedText
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView, defStyle, 0)
        maxLines = a.getInt(1, maxLines)
        readMoreText = a.getString(2) ?: readMoreText
        readMoreColor = a.getColor(0, readMoreColor)
        a.recycle()
    }

    private fun installNoOpClickListener() {
        super.setOnClickListener(NoOpClickListener)
    }

    // Returns how many characters to cut from the last visible line so it fits together with the suffix
    private fun measureTrimLength(line: Int, suffix: String): Int {
        // line counts from 1, so this is the start of the last visible line: one past the visible
        // end of the line above, or 0 for the first line.
        val endIndex = if (line > 1) layout.getLineVisibleEnd(line - 2) + 1 else 0
        val lineEnd = layout.getLineVisibleEnd(line - 1)
        val string = text.subSequence(endIndex, lineEnd).toString()
        val bounds = Rect()
        paint.getTextBounds(string, 0, string.length, bounds)

        // Drops one more trailing character per pass until the line plus suffix fits the view
        // width or nothing is left. For example, if 3 cuts are needed, the loop exits with len 3
        // and 7 is returned.
        var len = -1
        do {
            len++
            val trimmed = string.substring(0, string.length - len) + suffix
            paint.getTextBounds(trimmed, 0, trimmed.length, bounds)
        } while (bounds.width() > width && len < string.length)
        len += 4
        return len
    }

    private fun truncate() {
        if (shouldSkipTruncation()) return

        expandedText = text
        val trimLen = measureTrimLength(maxLines, readMoreText)
        val lineEnd = layout.getLineVisibleEnd(maxLines - 1)
        // Ends trimLen + 1 characters before the last line's visible end, clamped at 0 so a large
        // trim cannot give a negative end.
        val trim = expandedText.subSequence(0, (lineEnd - 1 - trimLen).coerceAtLeast(0)).toString()
        val builder = SpannableStringBuilder()
        builder.append("$trim... ")
        // builder.length is read before append runs, so the span covers exactly readMoreText, from
        // the old length to the new one.
        builder.setSpan(ForegroundColorSpan(readMoreColor), builder.length, builder.append(readMoreText).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        collapsedText = SpannedString(builder)
        text = collapsedText
    }

    private fun setState(newState: ReadMoreState) {
        state = newState
        val newText = when (newState) {
            ReadMoreState.EXPANDED -> expandedText
            ReadMoreState.COLLAPSED -> collapsedText
        }
        setText(newText)
        changeListener?.onStateChanged(newState)
    }

    fun isExpanded() = state == ReadMoreState.EXPANDED
    fun getState() = state

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        throw UnsupportedOperationException("You can not use OnClickListener in ReadMoreTextView")
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // Posting runs truncate after this call returns, when layout already reflects the new
            // text.
            post { truncate() }
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed at once so only the first layout after this setText triggers
                    // truncation.
                    v.removeOnLayoutChangeListener(this)
                    post { truncate() }
                }
            })
        }
    }

    interface StateChangeListener {
        fun onStateChanged(state: ReadMoreState)
    }

    init {
        readMoreText = context.getString(R.string.readMore)
        readMoreColor = ContextCompat.getColor(context, R.color.colorLtBlue)
        state = ReadMoreState.COLLAPSED

        expandedText = ""
        collapsedText = ""

        readAttributes(context, attrs, defStyleAttr)
        installNoOpClickListener()
    }
}
