package ru.gardetra.sbis.design.design_pie_chart.pie.api

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.design_pie_chart.round.api.RoundChartType

/** API конфигурации состояния диаграммы. */
interface SbisPieChartViewApi {

    /** Признак наличия анимации отображения диаграммы. */
    var animated: Boolean

    /** Данные для построения диаграммы и внешнего вида легенды. */
    var data: PieChartData

    /** Признак отображения кольца итоговой суммы. */
    var showSummary: Boolean

    /**
     * Если true, то "источники" на диаграмме и легенде позиционируются с учётом иерархии
     */
    var chartHierarchyEnabled: Boolean

    /**
     * Внутренняя суммарная информация для отображения в центре диаграммы
     */
    var diagramCenterInnerSummary: PieChartViewSummary?

    /**
     * Внутренняя суммарная информация для отображения над центром диаграммы
     */
    var diagramTopInnerSummary: PieChartViewSummary?

    /**
     * Внутренняя суммарная информация для отображения под центром диаграммы
     */
    var diagramBottomInnerSummary: PieChartViewSummary?

    /**
     * Конфигурация типа отображаемой диаграммы.
     * @see RoundChartType
     */
    var type: RoundChartType

    /**
     * Задаёт слушателя выбора сегмента диаграммы.
     * @see SelectionListener
     */
    fun setSelectionListener(listener: SelectionListener?)

    /** Удалить [FragmentManager] для [TooltipView]. */
    fun removeTooltipFragmentManager()

    /**
     * Задать [FragmentManager] для [TooltipView].
     * @param fragmentManager Менеджер фрагментов текущего контекста
     */
    fun setTooltipFragmentManager(fragmentManager: FragmentManager)

    /** Слушатель выбора сегмента диаграммы. */
    fun interface SelectionListener {

        /**
         * Вызывается при нажатии на категорию в списке категорий и на сегмент диаграммы
         * @param item Результат нажатия пользователя
         */
        fun onSelect(item: PieChartData.Item?)
    }

}
