package ru.gardetra.sbis.client_details.transitions.block

import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionViewContent
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель для рендера компонента перехода.
 *
 * @param transitionType тип модели перехода.
 * @param viewContent модель содержимого для показа.
 * @param onClick обработчик нажатий на переходе.
 *
 * @see TransitionItemView
 */
data class TransitionItemModel(
    val transitionType: ClientTransitionType,
    val viewContent: TransitionViewContent,
    val onClick: () -> Unit,
) : ComparableItem<TransitionItemModel> {

    /**
     * Identity is the transition type alone, so a list should hold at most one item per type.
     */
    override fun areTheSame(otherItem: TransitionItemModel): Boolean =
        otherItem.transitionType == transitionType

    /**
     * onClick is not compared, so a changed handler alone does not count as changed content.
     */
    override fun hasTheSameContent(otherItem: TransitionItemModel): Boolean =
        viewContent == otherItem.viewContent
}
