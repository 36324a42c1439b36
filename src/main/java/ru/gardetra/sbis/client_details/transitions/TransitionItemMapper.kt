package ru.gardetra.sbis.client_details.transitions

import ru.gardetra.sbis.client_details.transitions.block.TransitionItemModel
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionViewContent

/**
 * Маппер переходов.
 *
 * @property dispatch диспетчер событий в [ClientCardStore].
 */
internal class TransitionItemMapper(
    private val dispatch: (ClientCardStore.Intent) -> Unit
) {

    /**
     * Обработать модель перехода для отображения в хватателе.
     *
     * @param type тип обобщённого перехода.
     * @param viewContent контент для отображения.
     *
     * @return модель отображения плитки перехода.
     */
    fun mapItem(type: ClientTransitionType, viewContent: TransitionViewContent) =
        TransitionItemModel(
            transitionType = type,
            viewContent = viewContent,
            onClick = { dispatch(ClientCardStore.Intent.GoByTransitionType(type = type)) }
        )
}
