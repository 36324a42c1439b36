package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation

import kotlin.math.max

/**
 * Контроллер, который определяет видимость стрелок перелистывания и следующую/предыдущую карточку.
 *
 */
internal class WorkWithUsWidgetViewController {

    /**
     * Определяет, какие стрелки нужно показывать в зависимости от наличия вакансий и текущего положения скролла.
     *
     * @param hasVacancies флаг, что виджет содержит хотя бы одну вакансию.
     * @param canScrollToPrevious флаг, что список можно прокрутить к предыдущей карточке.
     * @param canScrollToNext флаг, что список можно прокрутить к следующей карточке.
     */
    fun getArrowsVisibility(
        hasVacancies: Boolean,
        canScrollToPrevious: Boolean,
        canScrollToNext: Boolean
    ): WorkWithUsWidgetArrowsVisibility {
        // Without vacancies, both arrows stay hidden whatever the scroll state is.
        return WorkWithUsWidgetArrowsVisibility(
            isPreviousVisible = hasVacancies && canScrollToPrevious,
            isNextVisible = hasVacancies && canScrollToNext
        )
    }

    /**
     * Определяет позицию предыдущей карточки относительно текущей.
     *
     * @param firstVisiblePosition позиция первого видимого элемента в ленте.
     */
    fun getPreviousCardPosition(firstVisiblePosition: Int): Int {
        // Clamped so the first item never yields -1; e.g. 3 gives 2, and 0 gives 0.
        return max(firstVisiblePosition -1, 0)
    }

    /**
     * Определяет ширину скролла для перехода к следующей карточке.
     *
     * @param cardWidth ширина текущей карточки.
     * @param cardGap отступ между карточками вида: `cardGap = Offset.S.getDimenPx(context)`.
     * @param arrowSize ширина стрелки вида: `arrowWidth = IconSize.X3L.getDimenPx(context)`.
     */
    fun getNextCardScrollOffset(
        cardWidth: Int,
        cardGap: Int,
        arrowSize: Int
    ): Int {
        // e.g. card 300, gap 8, arrow 40 gives 300 - 8 - 40 = 252 px.
        return cardWidth - cardGap - arrowSize
    }

}
