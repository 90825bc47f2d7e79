package com.renviza.ads.app.weight

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.renviza.ads.R

/**
 * A TextView that supports expandable text functionality.
 * Tap the "展开全部" (Expand All) link to expand the text beyond the specified number of collapsed lines.
 * Tap the "收起" (Collapse) link to collapse the text back to the specified maximum lines.
 */
class ExpandTextView : AppCompatTextView {

    // Original full text content
    private var fullText: String = ""

    var openContent: String = "展开全部"

    var closeContent: String = "收起"

    /**
     * Number of trailing characters cut from the last collapsed line to make room for the expand
     * link; it equals the length of " ...展开全部" minus one.
     */
    var mEndIndex = 7

    /**
     * Indicates whether the text is collapsed or not.
     * When true, only a limited number of lines are displayed; when false, the entire text is shown.
     */
    var collapsed: Boolean = true
        set(value) {
            // Only a real change triggers a relayout, so setting the same state does nothing.
            if (field != value) {
                field = value
                // Re-measure with the new state
                requestLayout()
            }
        }

    // Number of lines to display in collapsed state
    private var collapsedLines: Int = 0

    // Whether to underline the clickable links
    private var underlineLinks: Boolean = false

    // Indicates if the text has more content than the collapsed lines
    private var hasOverflow: Boolean = false

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // Attributes are read by index, so this relies on the order of the ExpandTextView
        // styleable entries; the lines default to 2.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView)
        collapsed = a.getBoolean(0, true)
        collapsedLines = a.getInt(2, 2)
        underlineLinks = a.getBoolean(3, false)
        a.recycle()

        setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Returns the complete text with a collapse link appended.
     */
    private fun getAllContent(): SpannableStringBuilder =
        SpannableStringBuilder(fullText).apply {
            append(closeContent)
            // The span covers the last two characters, matching the length of "收起"; a longer
            // closeContent would only be partly clickable.
            setSpan(
                ColorClickSpan(
                    resources.getColor(R.color.text_view_color_theme),
                    underlineLinks
                ) { //点击事件了
                    collapsed = !collapsed
                },
                length - 2,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    /**
     * Creates the collapsed text with an ellipsis and an "expand" link.
     * @param lineEndPos The character position where the line should end.
     * @return A SpannableStringBuilder containing the truncated text with an expand link.
     */
    fun buildCollapsedContent(lineEndPos: Int): SpannableStringBuilder {
        // Drops mEndIndex characters from the end of the visible lines, clamped at 0 so short text
        // does not throw.
        val start = fullText.substring(0, (lineEndPos - mEndIndex).coerceAtLeast(0))
        return SpannableStringBuilder(start).apply {
            // Add ellipsis and expand link
            append(" ...$openContent")
            // The span starts one character before the last mEndIndex, covering the final "." and
            // "展开全部" together.
            setSpan(
                ColorClickSpan(
                    resources.getColor(R.color.text_view_color_theme),
                    underlineLinks
                ) { //点击事件了
                    collapsed = !collapsed
                },
                length - mEndIndex - 1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Collapsing needs the layout from an earlier pass, so the first measure after setText
        // shows the full text.
        if (!TextUtils.isEmpty(fullText) && layout != null) {
            if (layout.lineCount > collapsedLines) {
                hasOverflow = true
            }
            if (collapsed) {
                // Replacing the text here uses the collapsed string's own layout next time, so
                // only text that overflowed is ever truncated.
                if (layout.lineCount > collapsedLines) {
                    // Set the TextView to display up to the collapsed number of lines
                    maxLines = collapsedLines
                    // Retrieve the position where the specified number of collapsed lines end
                    val endChar = layout.getLineEnd(collapsedLines - 1)
                    // Update the text with the collapsed version
                    super.setText(buildCollapsedContent(endChar))
                }
            } else if (hasOverflow) {
                // Allow the TextView to display unlimited lines
                maxLines = Int.MAX_VALUE
                // Reload the text to ensure it is re-laid out without line limits
                super.setText(getAllContent())
                // Reset hasOverflow to prevent unnecessary re-renders
                hasOverflow = false
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Resets to unlimited lines so the next measure can count the real line total before
     * collapsing.
     */
    fun setText(content: String) {
        fullText = content
        super.setText(content)
        maxLines = Int.MAX_VALUE
        hasOverflow = false
    }


    class ColorClickSpan(private val color: Int, private val underline: Boolean, private val clickAction: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            clickAction()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            // Control whether the link is underlined
            ds.isUnderlineText = underline
        }
    }
}
