/*
 * Header widget for the month pager, built on a SbisTopNavigationView that shows a back button, a
 * title and two font-icon arrows on the right for the previous and next month. Every
 * MonthSelectorViewApi call acts directly on those views: it enables, hides or sets click
 * listeners on the arrows, toggles the back button, or swaps the title content. Property
 * initializers and init blocks run in declaration order. So the arrows are created and padded
 * before the navigation view takes them as right items and is added to this layout.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.month_selector_view

import android.graphics.Typeface
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Виджет выбора месяцев.
 *
 * @param context - контекст.
 * @param attrs - границы атрибутов.
 * @param defStyle - стиль атрибутов.
 */
class MonthSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),
    MonthSelectorViewApi {

    /**
     * Кнока перемещения на предыдущий месяц.
     */
    private val previousMonthArrow = createArrowView(context, SabyIcon.Icon.markCLeftLight)

    /**
     * Кнока перемещения на следующий месяц.
     */
    private val nextMonthArrow = createArrowView(context, SabyIcon.Icon.markCRightLight)

    /**
     * Padding widens each arrow's touch area. The previous arrow gets Offset.M on its outer left
     * and Offset.XS toward the next arrow, and the next arrow gets Offset.XS on both sides.
     */
    init {
        previousMonthArrow.setPadding(
            Offset.M.getDimenPx(context),
            previousMonthArrow.paddingTop,
            Offset.XS.getDimenPx(context),
            previousMonthArrow.paddingBottom
        )

        nextMonthArrow.setPadding(
            Offset.XS.getDimenPx(context),
            nextMonthArrow.paddingTop,
            Offset.XS.getDimenPx(context),
            nextMonthArrow.paddingBottom
        )
        // END gravity aligns the glyph to the right edge inside the next arrow's own bounds.
        nextMonthArrow.gravity = Gravity.END
    }

    /**
     * Declared after the first init block, so the arrows already exist with their padding when
     * they are listed as right items. The back button is shown until navigateBackArrowIsVisible
     * changes it.
     */
    private val topNavigation = SbisTopNavigationView(context).apply {
        showBackButton=true
        rightItems = listOf(previousMonthArrow, nextMonthArrow)
        smallTitleMaxLines = 1
    }

    init {
        addView(topNavigation)
    }

    override fun navigateBackArrowIsVisible(isVisible: Boolean) {
        topNavigation.showBackButton = isVisible
    }

    override fun setEnabledForNext(isEnabled: Boolean) {
        nextMonthArrow.isEnabled = isEnabled
    }

    override fun setEnabledForPrevious(isEnabled: Boolean) {
        previousMonthArrow.isEnabled = isEnabled
    }

    /**
     * If backBtn is null, no listener is attached and the call has no effect.
     */
    override fun setNavigateBackClick(listener: () -> Unit) {
        topNavigation.backBtn?.setOnClickListener { listener() }
    }

    override fun setNavigateNextClick(listener: () -> Unit) {
        nextMonthArrow.setOnClickListener { listener() }
    }

    override fun setNavigatePreviousClick(listener: () -> Unit) {
        previousMonthArrow.setOnClickListener { listener() }
    }

    /**
     * Each call replaces the whole content object with either LargeTitle or SmallTitle. Only the
     * small title then gets the Roboto Medium typeface, set after the content so it reaches the
     * title view shown for that content.
     */
    override fun setTitle(title: CharSequence, useLargeTitle: Boolean) {
        topNavigation.content = if (useLargeTitle) SbisTopNavigationContent.LargeTitle(
            PlatformSbisString.CharSequence(title)
        ) else SbisTopNavigationContent.SmallTitle(
            PlatformSbisString.CharSequence(title)
        )

        if (!useLargeTitle) {
            topNavigation.titleView?.setTypeface(TypefaceManager.getRobotoMediumFont(context)!!, Typeface.NORMAL)
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden arrows take no space in the navigation bar.
     */
    override fun shiftMonthButtonsAreVisible(isVisible: Boolean) {
        previousMonthArrow.visibility = if(isVisible) View.VISIBLE else View.GONE
        nextMonthArrow.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Создать [SbisTextView] в виде иконки стрелки.
     *
     * @param context   - внешний контекст [Context]
     * @param icon      - иконка.
     * @return Стрелка [SbisTextView]
     */
    private fun createArrowView(context: Context, icon: SabyFontIcon): SbisTextView =
        SbisTextView(context).apply {
            // Centers the arrow vertically in its parent. The color state list lets enabled and
            // disabled arrows look different, which is what setEnabledForNext and
            // setEnabledForPrevious rely on.
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            setTextColor(ContextCompat.getColorStateList(context, R.color.motivation_month_pager_arrow_color))
            // The size is set in pixels from IconSize.X7L, so the glyph is drawn at that icon size
            // rather than at a text size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.X7L.getDimen(context))
            text = getIcon(context, icon)
        }

    /**
     * The span covers the whole symbol string with the icon font's typeface, so the glyph is drawn
     * from that font instead of the view's text font.
     */
    private fun getIcon(context: Context, icon: SabyFontIcon): SpannableString {
        val result = SpannableString(icon.symbol)
        result.setSpan(
            CustomTypefaceSpan(icon.getTypeface(context)),
            0,
            result.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return result
    }
}
