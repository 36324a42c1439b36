/*
 * Wraps a MultilineInputView as a TitleRenderer. attach and detach hand the view to the owner and
 * take it back, while measure and layout pass straight through to the view, and render copies a
 * TitleState onto it. The size getters read measured values, so they are only meaningful after
 * measure; top, right, bottom and baseline likewise depend on layout. draw,
 * updateCollapsedTitleTarget and updateScrollState have empty bodies here.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.renderer

import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.TextPaint
import android.view.View
import kotlin.math.ceil

import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.ViewSize
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.api.TitleOwner
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.api.TitleRenderer
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model.CollapsedTitleTarget
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model.TitleState
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.clipViewOnParentOffset
import ru.gardetra.sbis.design.topNavigation.util.setNullableZenTheme
import ru.gardetra.sbis.design.view.input.text.MultilineInputView

/**
 * Заголовок на базе [MultilineInputView].
 *
 * @param context контекст
 * @param styleHolder холдер стилей
 * @param owner владелец заголовка
 */
internal class InputViewTitleRenderer(
    context: Context,
    private val styleHolder: SbisTopNavigationStyleHolder,
    private val owner: TitleOwner,
) : TitleRenderer {

    /**
     * The single view behind every getter and call; it starts at the style holder's small title
     * size, which render may replace.
     */
    private val title: MultilineInputView =
        MultilineInputView(context, defStyleRes = R.style.InputViewDefaultStyle_Small).apply {
            id = R.id.top_navigation_title
            valueSize = styleHolder.smallTitleFontSize
        }

    //region TitleRenderer
    override val right: Int
        get() = title.right

    override val bottom: Int
        get() = title.bottom

    override val height: Int
        get() = title.measuredHeight

    override val width: Int
        get() = title.measuredWidth

    override val top: Int
        get() = title.top

    override val baseline: Int
        get() = title.baseline

    override val textValue: CharSequence
        get() = title.value

    override val lineCount: Int
        get() = title.lineCount

    override fun attach() {
        owner.add(title)
    }

    override fun detach() {
        owner.remove(title)
    }

    override fun measure(availableWidth: Int): ViewSize {
        // An at-most spec lets the view be narrower than availableWidth; a raw height spec of 0 is
        // UNSPECIFIED mode, so the view picks its own height.
        title.measure(MeasureSpecUtils.makeAtMostSpec(availableWidth), 0)
        return ViewSize(title.measuredWidth, title.measuredHeight)
    }

    override fun layout(left: Int, top: Int) {
        title.layout(left, top)
    }

    override fun clip(availableHeight: Int) {
        clipViewOnParentOffset(title, availableHeight)
    }

    override fun draw(canvas: Canvas) {}

    override fun render(state: TitleState) {
        // A null textSize falls back to the small title size from the style holder.
        title.valueSize = (state.textSize ?: styleHolder.smallTitleFontSize.toFloat())
        // Letter spacing arrives in pixels and is turned into ems by dividing by the text size:
        // 1.6 px at 16 px gives 0.1. A zero size yields 0 instead of dividing by zero.
        title.valueLetterSpacing =
            if (title.valueSize > 0) state.letterSpacing / title.valueSize else 0f
        // A null color keeps whatever color the view already had.
        state.color?.let { title.valueColor = it }
        (title as? ZenThemeSupport)?.setNullableZenTheme(state.zenThemeModel)
        // Editing disabled makes the field read-only.
        title.readOnly = !state.isEditingEnabled
        title.value = state.text
        title.maxLines = state.maxLines
    }

    /**
     * Measures the text as one unwrapped line on a fresh paint that has only the view's current
     * text size set, rounding up to whole pixels.
     */
    override fun getTextWidth(text: CharSequence): Int =
        ceil(Layout.getDesiredWidth(text, TextPaint().apply { textSize = title.valueSize })).toInt()

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // The listener is attached to field clicks rather than through View.setOnClickListener.
        title.onFieldClickListener = listener
    }

    override fun updateCollapsedTitleTarget(collapsedTarget: CollapsedTitleTarget?) {}

    override fun updateScrollState(progress: Float, contentOffset: Int) {}
    //endregion
}
