package ru.gardetra.sbis.edo.doc.card.extension.action_panel

import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel

/**
 * Основной элемент отображаемый на нижней панели - K [ActionPanelExtension]
 *
 */
sealed interface DocCardActionPanelElement {

    /**
     * Порядок для сортировки на нижней панели
     */
    val order : Int

    /**
     * Действие, которое будет отображаться на нижней панели самостоятельно
     * (Не будет включено ни в одну группу).
     *
     * @property content данные действия
     * @property order порядок для сортировки на нижней панели
     *
     */
     class Standalone<T>(
        val content: DocCardActionElement<T, AbstractSbisButton<*, *>>,
        override val order: Int
    ) : DocCardActionPanelElement

    /**
     * Действие, которое будет отображаться на нижней панели в составе конкретной группы.
     *
     * @property group группа действий, которой принадлежит действие
     * @property content данные действия
     * @property priority [в разработке] - приоритет действия для отображения.
     * Используется для отображаения/скрытия действий в этапой реализации, через три точки.
     * Механизм сворачивания в ... (в отличие от скрол реализации) пока не предполагается.
     *
     */
     class Grouped<T>(
        val group: DocCardActionGroup,
        item: DocCardActionElement<GroupedData<T>, SbisButtonModel>,
        val priority: Int
    ) : DocCardActionPanelElement {

        val content = item

        /**
         * Every Grouped element takes the sort order of its group, so elements of one group sort
         * together and priority never affects placement. For example, all elements in a group with
         * order 3 sort at 3, next to a Standalone element whose order is also 3.
         */
        override val order: Int
            get() = group.order

        /**
         * Данные действия.
         *
         * @property isPrimary входит ли действие в группу основных действий
         * @property extra произвольные данные действия, если это необходимо.
         * Не является обязательным полем, нужно только если требуется дополнитьельно использовать данные для обработки действия.
         *
         */
        data class GroupedData<T>(
            val isPrimary : Boolean,
            val extra : T,
        )
    }

}
