/*
 * Builds a fixed-height card with a title, an icon and a block of rule text, and trims that text
 * to fit the space under the title, showing a "more" button when not everything fits. `init`
 * creates the child views and puts them in a `ConstraintLayout`, whose constraints come from
 * `setupRulesWidgetViewConstraints`, then styles the card. `bindData` hides the card for an empty
 * list; otherwise it posts `fitContent` to run once the views have sizes. `fitContent` flattens
 * the data into (text, isTitle) pairs. It lets `selectFittingItems` measure growing prefixes on an
 * off-screen view, and `buildSpannable` styles the chosen lines. A click listener set on the card
 * is forwarded to the container and the button.
 */
package ru.gardetra.sbis.my_vacations.widgets.rules

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.dpToPx
import ru.gardetra.sbis.my_vacations.R
import ru.gardetra.sbis.my_vacations.widgets.rules.data.Rules
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Стандартная высота виджета с памятками в dp. */
private const val WIDGET_HEIGHT_DP = 174

/** Вью виджета с памятками. */
@ExcludeFromCoverageGenerated
class RulesWidgetView(context: Context) : CardView(context) {

    private val title: SbisTextView
    private val icon: SbisTextView
    private val contentText: SbisTextView
    /**
     * Never added to the layout; `selectFittingItems` uses it to measure candidate text, so the
     * visible `contentText` is not disturbed. It gets the same font size and colour as
     * `contentText`.
     */
    private val measureContentText: SbisTextView
    private val btnMore: SbisCutButton
    private val container: ConstraintLayout

    init {
        title = SbisTextView(context).apply {
            id = R.id.my_vacations_widget_rules_title
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            setText(PlatformSbisString.Res(R.string.my_vacations_rules_title))
            setup(this, FontSize.XL, TextColor.DEFAULT)
        }
        icon = SbisTextView(context).apply {
            id = R.id.my_vacations_widget_rules_icon
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            setSabyIcon(SabyIcon.Icon.vacation)
            setup(this, FontSize.XL, TextColor.SUCCESS)
        }
        contentText = SbisTextView(context).apply {
            id = R.id.my_vacations_widget_rules_content_text
            // A 0×0 size means match-constraints in a `ConstraintLayout`. The constraints stretch
            // this view from below the title to the bottom of the container, so its height is the
            // space left for text.
            layoutParams = ConstraintLayout.LayoutParams(0, 0)
            ellipsize = TextUtils.TruncateAt.END
            setup(this, FontSize.M, TextColor.DEFAULT)
        }
        measureContentText = SbisTextView(context).apply {
            setup(this, FontSize.M, TextColor.DEFAULT)
        }
        btnMore = SbisCutButton(context).apply {
            id = R.id.my_vacations_widget_rules_btn_more
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            mode = SbisCutButtonMode.MORE
            // Starts hidden; `fitContent` decides whether it is shown.
            visibility = View.GONE
        }
        container = ConstraintLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            addView(title)
            addView(icon)
            addView(contentText)
            addView(btnMore)
        }
        setupCard()
        // The four children already carry ids and are inside the container, which
        // `ConstraintSet.clone` in the helper needs in order to read and address them.
        container.setupRulesWidgetViewConstraints(title, icon, contentText, btnMore)
        addView(container)
    }

    /**
     * Привязать данные к вью.
     * @param data - данные виджета.
     */
    fun bindData(data: List<Rules>) {
        // An empty list hides the whole card rather than showing a title with no text.
        if (data.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // Posting defers fitting until after the pending layout pass. Run directly,
            // `contentText.width` and `height` could still be 0, and nothing would fit.
            post {
                fitContent(data)
            }
        }
    }

    /**
     * Подогнать текст по размеру вью для отображения.
     * @param data - данные виджета.
     */
    private fun fitContent(data: List<Rules>) {
        // Each title becomes a (title, true) pair followed by its rules as (rule, false). For
        // example, one entry with title T and rules a, b, plus one with a null title and rule c,
        // gives [(T,true), (a,false), (b,false), (c,false)].
        val contentItems = data.flatMap {
            buildList<Pair<SbisString, Boolean>> {
                it.title?.let { title -> add(title to true) }
                it.rules.forEach { rule -> add(rule to false) }
            }
        }
        val maxWidth = contentText.width
        val maxHeight = contentText.height
        // First try uses the full text height, as if the button were absent.
        val fitItemsNoMoreBtn = selectFittingItems(contentItems, maxWidth, maxHeight)
        // Everything fits, so the button stays hidden and no bottom padding is reserved.
        if (fitItemsNoMoreBtn.size == contentItems.size) {
            contentText.setPadding(contentText.paddingLeft, contentText.paddingTop, contentText.paddingRight, 0)
            contentText.text = buildSpannable(fitItemsNoMoreBtn)
            btnMore.visibility = View.GONE
        } else {
            btnMore.visibility = View.VISIBLE
            // The button was just made visible but has not been laid out, so its height may need
            // measuring here.
            val moreBtnHeight = btnMore.getCalculatedHeight()
            val verticalOffset = Offset.S.getDimenPx(context)
            // Text must leave room for the button plus a gap below it. For example, 300 px of text
            // height, a 40 px button and an 8 px offset leave 252 px.
            val maxHeightWithMoreBtn = maxHeight - moreBtnHeight - verticalOffset
            val fitItemsWithMoreBtn = selectFittingItems(contentItems, maxWidth, maxHeightWithMoreBtn)
            // Not even one line fits above the button. The full list is set, and bottom padding of
            // button height plus offset keeps the text off the button.
            if (fitItemsWithMoreBtn.isEmpty()) {
                contentText.setPadding(contentText.paddingLeft, contentText.paddingTop, contentText.paddingRight,
                    moreBtnHeight + verticalOffset)
                contentText.text = buildSpannable(contentItems)
            } else {
                contentText.setPadding(contentText.paddingLeft, contentText.paddingTop, contentText.paddingRight, 0)
                contentText.text = buildSpannable(fitItemsWithMoreBtn)
            }
        }
    }

    /**
     * Получить высоту кнопки, при необходимости измерив её.
     */
    private fun SbisCutButton.getCalculatedHeight(): Int {
        // A nonzero height means the button has been laid out, so that value is used. Otherwise it
        // is measured with no size limits and its natural height is returned.
        return if (height != 0) {
            height
        } else {
            measure(
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            measuredHeight
        }
    }

    /**
     * Получить из [contentItems] список элементов, которые подходят по размеру под вью.
     * @param contentItems - список элементов для контента вью.
     * @param availableWidth - максимальная ширина под отображение.
     * @param maxHeight - максимальная высота под отображение.
     */
    private fun selectFittingItems(
        contentItems: List<Pair<SbisString, Boolean>>,
        availableWidth: Int,
        maxHeight: Int
    ): List<Pair<SbisString, Boolean>> {
        // Greedy prefix: items are added one at a time and the loop stops at the first one that
        // overflows, so later, shorter items are never tried. With cumulative heights 40, 80 and
        // 130 and `maxHeight` 100, the first two are kept. Each step rebuilds and measures the
        // whole text at the exact width with unlimited height.
        val fitResult = mutableListOf<Pair<SbisString, Boolean>>()
        for (item in contentItems) {
            val newItems = fitResult + item
            measureContentText.text = buildSpannable(newItems)
            measureContentText.measure(
                makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY),
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val newHeight = measureContentText.measuredHeight
            if (newHeight > maxHeight) {
                break
            } else {
                fitResult.add(item)
            }
        }
        // Заголовок без следующих за ним пунктов не показывается
        if (fitResult.isNotEmpty() && fitResult.last().second == true) {
            fitResult.removeAt(fitResult.lastIndex)
        }
        return fitResult
    }

    /**
     * Собрать многострочный текст из [items].
     * @param items - список текста для вью.
     */
    private fun buildSpannable(items: List<Pair<SbisString, Boolean>>): SpannableStringBuilder {
        // Items become lines separated by newlines, with none after the last, so the measured
        // height has no empty trailing line.
        val ssb = SpannableStringBuilder()
        items.forEachIndexed { index, (string, isTitle) ->
            val start = ssb.length
            ssb.append(string.getCharSequence(context))
            val color = if (isTitle == true) {
                TextColor.SECONDARY
            } else {
                TextColor.DEFAULT
            }
            val fontSize = if (isTitle == true) {
                FontSize.L
            } else {
                FontSize.M
            }
            // Spans cover only this item's text, not the newline after it. Exclusive bounds keep
            // later appends from inheriting them. Titles get SECONDARY colour at size L; rules get
            // DEFAULT colour at size M.
            ssb.setSpan(ForegroundColorSpan(color.getValue(context)), start, ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(AbsoluteSizeSpan(fontSize.getScaleOnDimenPx(context)), start, ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (index < items.lastIndex) {
                ssb.append("\n")
            }
        }
        return ssb
    }

    /**
     * Применить стиль к вью.
     * @param view - текстовая вью, к которой применяется стиль.
     * @param fontSize - размер шрифта.
     * @param textColor - цвет текста.
     */
    private fun setup(view: SbisTextView, fontSize: FontSize, textColor: TextColor) {
        view.textSize = fontSize.getScaleOnDimen(view.context)
        view.setTextColor(textColor.getValue(view.context))
    }

    /**
     * Применить стиль к карточке.
     */
    private fun setupCard() {
        // The card has a fixed height of `WIDGET_HEIGHT_DP` converted to pixels and fills the
        // parent's width. This fixed height is why `fitContent` has to trim the text.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dpToPx(context, WIDGET_HEIGHT_DP)
        )
        radius = BorderRadius.XS.getDimen(context)
        cardElevation = 0f
        setCardBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        // `verticalPadding` (Offset.M) is used for the left, top and right padding; the bottom
        // uses the smaller Offset.S.
        val verticalPadding = Offset.M.getDimenPx(this.context)
        setContentPadding(
            verticalPadding,
            verticalPadding,
            verticalPadding,
            Offset.S.getDimenPx(context)
        )
    }

    /**
     * The same listener goes to the card, to the container that fills it and to the "more" button,
     * so a tap on any of them reaches `l`.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        container.setOnClickListener(l)
        btnMore.setOnClickListener(l)
    }
}
