/*
 * Builds, in code, a vertical row: a status icon beside a caption, with a multi-line rule list
 * underneath, and binds a rule item into it. bind picks one of three states from the item's
 * nullable hasDeviation flag. When it is null, the rule list is shown and the caption does
 * nothing. When it is true, a red exclamation icon is shown; when false, a green success icon, and
 * in both cases tapping the caption reports the item's chainId. formatStrings builds the rule
 * list: each line starts with an icon-font glyph styled by CustomTypefaceSpan, and past two lines
 * a tappable "more" suffix fires the same callback.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.LeadingMarginSpan
import android.text.style.MetricAffectingSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemRule
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.util.dpToPx as dimensionDpToPx
import ru.gardetra.sbis.design.utils.dpToPx
import ru.gardetra.sbis.sabyfonts.SabyIcon

class RulesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle :Int = 0) : LinearLayoutCompat(context, attrs, defStyle) {

    /**
     * Single-line text view that draws a font glyph as the status icon. Its 32dp start padding
     * indents the caption, and it is made INVISIBLE rather than GONE so that indent stays even
     * when no icon is shown.
     */
    private val icon: SbisTextView
    private val text: SbisTextView
    private val rules: SbisTextView

    init {
        orientation = VERTICAL
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Horizontal inner row holding the icon and the caption. It is added before the rules
        // view, so it sits above the rule list.
        LinearLayoutCompat(context).apply {
            orientation = HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            SbisTextView(context).also {
                it.layoutParams = RecyclerView.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                it.setPadding(context.dimensionDpToPx(32), 0, 0, 0)
                it.ellipsize = TextUtils.TruncateAt.END
                it.setSingleLine(true)
                it.maxLines = 1
                it.setTextColor(TextColor.LINK.getValue(context))
                // The size comes from IconSize, not FontSize, because the icon is a glyph drawn as
                // text.
                it.textSize = IconSize.L.getDimen(context)
                it.textAlignment = TEXT_ALIGNMENT_CENTER
            }.also {
                icon = it
            }
            SbisTextView(context).also {
                val params = RecyclerView.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                params.marginStart = context.dimensionDpToPx(6)
                params.marginEnd = context.dimensionDpToPx(6)
                it.layoutParams = params
                it.setPadding(0, context.resources.getDimensionPixelOffset(R.dimen.calendar_design_standard_padding_medium_6), 0, 0)
                it.ellipsize = TextUtils.TruncateAt.END
                it.setSingleLine(true)
                it.maxLines = 1
                it.setTextColor(TextColor.LINK.getValue(context))
                it.textSize = FontSize.L.getScaleOffDimen(context)
            }.also {
                text = it
            }
            addView(icon)
            addView(text)
        }.also {
            addView(it)
        }
        SbisTextView(context).also {
            val params = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            params.marginStart = context.dimensionDpToPx(6)
            params.marginEnd = context.dimensionDpToPx(6)
            it.layoutParams = params
            it.setPadding(context.resources.getDimensionPixelOffset(R.dimen.calendar_design_standard_padding_xxl), 0, context.resources.getDimensionPixelOffset(R.dimen.calendar_design_standard_padding_18), 0)
            it.ellipsize = TextUtils.TruncateAt.END
            it.setSingleLine(false)
            it.setTextColor(TextColor.LABEL.getValue(context))
            it.textSize = FontSize.M.getScaleOffDimen(context)
            // The ClickableSpan that formatStrings attaches to the "more" text only reacts to taps
            // when the view has a link movement method.
            it.movementMethod = SbisLinkMovementMethod
        }.also {
            rules = it
        }
        addView(rules)
    }

    fun bind(item: ScheduleVacationSingleAdapterItemRule, action: (Long) -> Unit) {
        // A null flag means "show the list of deviations". true and false only change the icon's
        // glyph, colour and vertical offset.
        if (item.hasDeviation == null) {
            icon.visibility = INVISIBLE
            // The empty listener replaces any listener left by an earlier bind of this recycled
            // view, so the caption cannot report an old chainId.
            text.setOnClickListener {}
            rules.visibility = VISIBLE
            // A null deviations list is treated as empty, which gives empty text. The "more"
            // callback is silently skipped when chainId is null.
            rules.text = formatStrings(item.deviations ?: emptyList(), rules.context) { item.chainId?.let { action.invoke(it) } }
            text.setTextColor(TextColor.LABEL.getValue(rules.context))
        } else {
            if (item.hasDeviation) {
                icon.visibility = VISIBLE
                icon.setTextColor(IconColor.DANGER.getValue(icon.context))
                icon.setSabyIcon(SabyIcon.Icon.exclamation)
                // Nudges the exclamation glyph down by 2dp. The success branch sets the offset
                // back to 0 so a reused view does not keep it.
                icon.translationY = icon.context.dimensionDpToPx(2).toFloat()
                text.setOnClickListener { item.chainId?.let { action.invoke(it) } }
                rules.visibility = GONE
                text.setTextColor(TextColor.LINK.getValue(rules.context))
            } else {
                icon.visibility = VISIBLE
                icon.setTextColor(IconColor.SUCCESS.getValue(icon.context))
                icon.setSabyIcon(SabyIcon.Icon.successful)
                icon.translationY = icon.context.dimensionDpToPx(0).toFloat()
                text.setOnClickListener { item.chainId?.let { action.invoke(it) } }
                rules.visibility = GONE
                text.setTextColor(TextColor.LINK.getValue(rules.context))
            }
        }
        // The caption is set after the branch, so it is filled in every state.
        text.text = item.caption
    }

    /**
     * Builds the text for the rules view from the strings, showing at most two lines. The
     * onMoreClick callback is reached only through the "more" link.
     */
    private fun formatStrings(strings: List<String>, context: Context, onMoreClick: () -> Unit): SpannableStringBuilder {
        // Each line is prefixed with an icon glyph drawn in the icon font
        fun List<String>.formatting(context: Context, spannableBuilder: SpannableStringBuilder) {
            forEach {
                // Every line gets the same glyph, whatever its text says.
                val i = SabyIcon.Icon.phoneGetAutomatically
                spannableBuilder.append(i.symbol)
                val span = CustomTypefaceSpan(i.getTypeface(context))
                // The typeface span covers only the last character appended, that is, the glyph
                // symbol, so the line text keeps the view's normal font.
                spannableBuilder.setSpan(span, spannableBuilder.length - 1, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableBuilder.append(it)
                // Every listed line ends with '\n', so a "more" suffix always starts a paragraph
                // of its own.
                spannableBuilder.append('\n')
            }
        }

        return SpannableStringBuilder().also { spannableBuilder ->
            if (strings.isEmpty()) return spannableBuilder
            // With 2 strings, both lines are shown and there is no link. With 5 strings, only the
            // first two are shown, followed by "more" formatted with 5 - 2 = 3.
            if (strings.size <= 2) {
                strings.formatting(context, spannableBuilder)
                return spannableBuilder
            }
            strings.take(2).formatting(context, spannableBuilder)
            val hidden = context.getString(R.string.calendar_design_more, strings.size - 2)
            spannableBuilder.append(" ")
            spannableBuilder.append(hidden)
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onMoreClick.invoke()
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = TextColor.LINK.getValue(context)
                    ds.isUnderlineText = false
                }
            }
            // The click span covers exactly the "more" text, not the space before it.
            spannableBuilder.setSpan(span, spannableBuilder.length - hidden.length, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // This paragraph span sits on the single space that starts the last paragraph. It
            // indents the first line of the "more" paragraph by 12dp and its other lines by 0.
            spannableBuilder.setSpan(LeadingMarginSpan.Standard(context.dimensionDpToPx(12), 0), spannableBuilder.length - hidden.length - 1, spannableBuilder.length - hidden.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }


    /**
     * Applies the typeface in both measuring and drawing, so glyph widths and rendering agree.
     * Every other paint property is left as it is.
     */
    class CustomTypefaceSpan(private val typeface: Typeface): MetricAffectingSpan() {
        override fun updateDrawState(ds: TextPaint) = applyCustomTypeface(ds)
        override fun updateMeasureState(tp: TextPaint) = applyCustomTypeface(tp)

        private fun applyCustomTypeface(paint: TextPaint) {
            paint.typeface = typeface
        }
    }

}
