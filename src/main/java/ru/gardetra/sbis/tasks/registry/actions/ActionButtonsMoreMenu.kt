package ru.gardetra.sbis.tasks.registry.actions

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Описывает список действий, которые будут содержаться в элементе "ещё" нижней панели.
 *
 * @property toProcessAction описывает действие по назначению/изменению элемента на исправление.
 * @property delegation описывает возможное состояние параметра "Делегирование".
 */
internal class ActionButtonsMoreMenu(
    val toProcessAction: (() -> Unit)? = null,
    val delegation: Delegation? = null,
) {

    /**
     * Возвращает признак, показывающий пустоту контента ([toProcessAction] и [delegation]) элемента "ещё" нижней панели.
     */
    val isEmpty: Boolean
        get() = toProcessAction == null && delegation == null

    /**
     * Все возможные варианты действий с делегированием.
     *
     * @property action действие, выполняемое при выборе варианта делегирования.
     */
    sealed class Delegation {

        /**
         * Every variant supplies its own click handler. Variants are data classes, so equality
         * also compares the action lambda: two Cancel values for the same person with different
         * lambda instances are not equal.
         */
        abstract val action: () -> Unit

        /**
         * Отмена делегирования для [personData].
         */
        data class Cancel(val personData: PersonData, override val action: () -> Unit) : Delegation()

        /**
         * @param action действие, выполняемое при выборе варианта.
         */
        data class Share(override val action: () -> Unit) : Delegation()
    }
}
