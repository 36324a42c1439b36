package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter

import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

/** Раскрывающийся узел дерева типов расходов */
data class BusinessTripExpensesTreeNode(

    /**
     * Согруппированный расход.
     * @see BTExpenseGrouped
     */
    val grouped: BTExpenseGrouped,

    /**
     * Уровень дерева
     */
    val level: Int,

    /** Флаг наличия дочерних сущностей у узла **/
    val hasChildren: Boolean = grouped.tree.isNotEmpty(),

    /** Заголовок типа расхода **/
    val expenseTypeTitle: String? = grouped.title
)
