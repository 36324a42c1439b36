package ru.gardetra.sbis.design.design_pie_chart.round.api

/** Публичный API для view-диаграммы */
interface RoundChartViewApi {

    /**
     * Параметры диаграммы
     */
    var type: RoundChartType

    /**
     * Радиус диаграммы без границ в пикселях
     */
    var radius: Float

    /**
     * Флаг использования анимации при включении
     */
    var animated: Boolean

    /**
     * Устанавливает список отображаемых элементов и обновляет вью
     */
    var items: List<RoundChartItem>

    /**
     * Вызывается при клике на элемент диаграммы
     */
    fun setSelectionListener(listener: SelectionListener?)

    /**
     * Callback о нажатии на элемент диаграммы
     */
    fun interface SelectionListener {

        /**
         * Обработчик нажатия [item]
         * @param item [RoundChartItem]
         * @param x координата нажатия по оси X
         * @param y координата нажатия по оси Y
         */
        fun onSelect(item: RoundChartItem, x: Float, y: Float)
    }
}
