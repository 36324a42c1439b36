/*
 * Holds an invitation-action row of a news card. The base class binds the view model first, then
 * the invitation data, if there is any, is pushed into a container wrapped around the binding's
 * actions view.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder

import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.adapter.binding.NewsInvitationActionsContainer
import ru.gardetra.sbis.news.adapter.item.data.InvitationData
import ru.gardetra.sbis.news.databinding.NewsInvitationActionItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM

internal class NewsInvitationActionHolder(binding: NewsInvitationActionItemBinding, variableId: Int, handler: Any?) :
    UniversalViewHolder<NewsInvitationActionVM>(binding, variableId, handler) {

    /**
     * Created once per holder and reused for every item this holder is bound to.
     */
    private val invitationContainer = NewsInvitationActionsContainer(binding.newsInvitationActionsContainer)

    override fun executeBind(vm: NewsInvitationActionVM?) {
        super.executeBind(vm)

        // If vm or its invitationData is null, the container is left untouched on this bind.
        vm?.invitationData?.let { invitationData: InvitationData ->
            invitationContainer.bind(invitationData)
        }
    }
}
