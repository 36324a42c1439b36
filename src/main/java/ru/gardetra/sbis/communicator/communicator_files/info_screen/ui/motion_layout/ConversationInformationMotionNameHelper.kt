/*
 * Measures and resizes the person name in the conversation information header. Two TextPaints hold
 * the expanded font (medium, X4L) and the collapsed font (bold, XL). Their heights and the
 * expanded text width feed the layout manager's constraints. onProgressChanged interpolates the
 * text size between the two as the header collapses and swaps the typeface when progress crosses
 * 0.5, with isLastStateCollapsed recording which side is current.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.motion_layout

import android.text.TextPaint
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextHeight
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import kotlin.math.min

/**
 * Обрабатываем изменения по размеру и высоте имени на экране информации о переписке.
 */
internal class ConversationInformationMotionNameHelper(
    private val personName: SbisTextView,
) {

    private val namePaintCollapsed = TextPaint().apply {
        typeface = TypefaceManager.getRobotoBoldFont(personName.context)
        textSize = FontSize.XL.getScaleOffDimen(personName.context)
    }

    private val namePaintExpanded = TextPaint().apply {
        typeface = TypefaceManager.getRobotoMediumFont(personName.context)
        textSize = FontSize.X4L.getScaleOffDimen(personName.context)
    }

    /**
     * Size range that onProgressChanged scales down in proportion to progress.
     */
    private val textSizeDiff = namePaintExpanded.textSize - namePaintCollapsed.textSize

    /**
     * Дополнительная высота шрифта, добавляемая к высоте текста.
     */
    private val extraFontHeight = Offset.X3S.getDimenPx(personName.context)

    /**
     * Последнее применённое состояние шрифта, чтобы не вызывать requestApplyInsets при каждом изменении прогресса.
     */
    private var isLastStateCollapsed = false

    fun getCollapsedHeight(): Int =
        namePaintCollapsed.getTextHeight() + extraFontHeight

    fun getExpandedHeight(): Int =
        namePaintExpanded.getTextHeight() + extraFontHeight

    fun getExpandedTextWidth(text: String): Int {
        // The width includes the view's start and end padding and is capped at screen width.
        val textWidth = namePaintExpanded.measureText(text).toInt()

        return min(
            personName.context.resources.displayMetrics.widthPixels,
            textWidth + personName.paddingStart + personName.paddingEnd
        )
    }

    /**
     * Пересчитываем размер текста.
     *
     * @param progress на сколько % свернулся тулбар.
     */
    fun onProgressChanged(progress: Float) {
        val newSize = when {
            progress == MIN_PROGRESS -> {
                namePaintExpanded.textSize
            }

            // Example: expanded 28, collapsed 20, diff 8; progress 0.4 gives 28 - 8 * 0.5 = 24,
            // and near 0.9 the size reaches 20. Progress of 0.9 or more, or below 0, takes the
            // else branch and the collapsed size.
            progress > MIN_PROGRESS && progress < MAX_PROGRESS -> {
                namePaintExpanded.textSize - textSizeDiff * (progress + ADDITIONAL_PROGRESS)
            }

            else -> namePaintCollapsed.textSize
        }

        personName.textSize = newSize

        // At exactly 0.5 neither branch switches, so the typeface stays on its current side.
        if (!isLastStateCollapsed) {
            if (progress > 0.5f) {
                isLastStateCollapsed = true
                personName.typeface = namePaintCollapsed.typeface
                personName.requestApplyInsets()
            }
        } else {
            if (progress < 0.5f) {
                isLastStateCollapsed = false
                personName.typeface = namePaintExpanded.typeface
                personName.requestApplyInsets()
            }
        }
    }
}
