package ru.gardetra.sbis.design.design_pie_chart.pie.api

import ru.gardetra.sbis.design.design_pie_chart.pie.SbisPieChartView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** API легенды диаграммы. */
interface SbisPieChartLegendViewApi {

    /** Признак наличия анимации отображения диаграммы. */
    var animated: Boolean

    /**
     * Привязывает легенду к представлению круговой диаграммы.
     * @param pieChart Диаграмма
     */
    fun attachDiagram(pieChart: SbisPieChartView)

    /**
     * Список колонок контента таблицы легенды.
     * @see SbisPieChartLegendColumn
     */
    fun setColumns(columns: List<SbisPieChartLegendColumn>)

    /**
     * Если true, то "источники" на диаграмме и легенде позиционируются с учётом иерархии
     */
    fun setChartHierarchyEnabled(chartHierarchyEnabled: Boolean)

    /**
     * Список колонок имён колонок в заголовке таблицы.
     * @see SbisPieChartLegendHeaderColumn
     */
    fun setHeaderColumns(headerColumns: List<SbisPieChartLegendHeaderColumn>)

    /**
     * Коллбек, получающий уведомления о выборе чекбоксов.
     * Вернёт пару "идентификатор категории" - "новое состояние".
     */
    fun setCheckboxesChangeListener(listener: CheckboxesChangeListener?)

    /**
     * Коллбек, получающий уведомления об изменении данных.
     * Вернёт данные с учётом изменений (такие же данные, которые содержатся в легенде).
     */
    fun setDataChangeListener(listener: DataChangeListener?)

    /**
     * Список колонок контента для внутренних строк таблицы.
     * @see SbisPieChartLegendColumn
     */
    fun setInnerColumns(innerColumns: List<SbisPieChartLegendColumn>?)

    /**
     * Коллбек, получающий уведомления о клике на элементе легенды.
     */
    fun setItemClickListener(listener: ItemClickListener?)

    /**
     * Данные для построения диаграммы и внешнего вида легенды.
     * @see PieChartData
     */
    fun setData(data: PieChartData)

    /**
     * Заголовок колонки нулевого уровня.
     */
    fun setHeaderTitle(headerTitle: PlatformSbisString?)

    /** Коллбек, получающий уведомления о выборе "чекбоксов". */
    fun interface CheckboxesChangeListener {

        /**
         * Коллбек получающий состояние "чекбоксов".
         * @param changedCheckboxes "Чекбоксы", для которых изменилось состояние за последний запрос пользователя (выбор/сброс)
         */
        fun onCheckboxesChange(changedCheckboxes: Map<String, Boolean>)
    }

    /** Коллбек, получающий обновленные данные. */
    fun interface DataChangeListener {

        /**
         * Коллбек получающий обновленные данные.
         * @param newData Данные с учётом изменений
         */
        fun onDataChange(newData: PieChartData)
    }


    /** Слушатель нажатий на данные диаграммы. */
    fun interface ItemClickListener {

        /**
         * Вызывается при нажатии на категорию в списке категорий и на сегмент диаграммы
         * @param item Результат нажатия пользователя
         */
        fun onItemClick(item: PieChartData.Item)
    }

}
