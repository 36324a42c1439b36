package ru.gardetra.sbis.calendar.reporting_group.presentation.view.sticky

/**
 * Параметры для отрисовки липкого хедера.
 *
 * @property positionInDataList позиция заголовка в [List<LineViewItem<EventItem>>].
 * @property positionOnScreen верхняя и нижняя граница, за которую заходит контейнер с заголовком.
 */
data class StickyHeaderParams(
    val positionInDataList: Int,
    val positionOnScreen: Pair<Int, Int>
) {
    /**
     * Проверяет, что заголовок уже достиг границы экрана.
     *
     * @param coordinate Y-координата вершины заголовка.
     *
     * @return True, если заголовок достиг границы и мы можем его заливать. False в противном случае.
     */
    fun containsYCoordinate(coordinate: Float) = positionOnScreen.first < coordinate && coordinate < positionOnScreen.second
}
