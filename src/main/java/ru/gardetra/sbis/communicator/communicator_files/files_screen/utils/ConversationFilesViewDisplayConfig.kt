package ru.gardetra.sbis.communicator.communicator_files.files_screen.utils

import android.content.Context
import kotlin.math.floor
import kotlin.ranges.coerceAtLeast

/**
 * Конфиг для расчета параметров отображения вида в зависимости от ширины родителя.
 */
internal object ConversationFilesViewDisplayConfig {

    private const val DEFAULT_VIEW_DP = 122
    private const val DEFAULT_PARENT_MARGIN_DP = 6
    private const val DEFAULT_VIEW_RIGHT_MARGIN_DP = 4

    /** Максимально возможное количество отображения видов */
    var maxViewsCount = 0
        private set

    /** Рассчитанная ширина вида в единицах px для заполнения всей допустимой ширины */
    var viewWidthPx = 0
        private set

    /**
     * Counts how many minimum-width views fit after parent margins. Result is at least 1 even when
     * the parent is narrower, so the width division never divides by zero.
     */
    private fun calculateQuantityOfViews(
        parentLineWidth : Int,
        viewMinWidth : Float,
        totalParentMargin : Float
    ) = floor((parentLineWidth - totalParentMargin).toDouble() / viewMinWidth)
        .coerceAtLeast(1.0)
        .toInt()

    /**
     * Рассчитать параметры отображения видов.
     *
     * @param context                контекст для получения размерности.
     * @param parentWidthPx          ширина контейнера содержащего вид.
     * @param viewMinWidthDp         допустимое значение ширины вида, единицы dp. Значение по умолчанию 122 dp.
     * @param parentMarginDp         маржи родителя, единицы dp.
     * @param viewMarginDp           маржи вида, единицы dp.
     */
    fun update(context: Context,
               parentWidthPx : Int,
               viewMinWidthDp : Int = DEFAULT_VIEW_DP,
               parentMarginDp: Pair<Int,Int> = DEFAULT_PARENT_MARGIN_DP to DEFAULT_PARENT_MARGIN_DP,
               viewMarginDp: Pair<Int,Int> = 0 to DEFAULT_VIEW_RIGHT_MARGIN_DP) {

        val scale = context.resources.displayMetrics.density

        val totalParentMarginPx = (parentMarginDp.first + parentMarginDp.second) * scale
        val totalViewMarginPx = (viewMarginDp.first + viewMarginDp.second) * scale

        // The count must be set first, because the width is derived from it.
        maxViewsCount = calculateQuantityOfViews(parentWidthPx, viewMinWidthDp * scale, totalParentMarginPx)
        viewWidthPx = calculateViewWidthForFullScreen(parentWidthPx, maxViewsCount, totalParentMarginPx, totalViewMarginPx)
    }

    /**
     * Example at density 2: parent 720px, margins 24px and min width 244px give floor(696/244) = 2
     * views; width is (720 - (24 + 2*8)) / 2 = 340px, truncated to Int.
     */
    private fun calculateViewWidthForFullScreen(
        parentWidthPx: Int,
        viewsCount: Int,
        totalParentMargin : Float,
        totalViewMargin : Float
    ) = ((parentWidthPx - (totalParentMargin + (totalViewMargin * viewsCount))) / viewsCount).toInt()
}
