/*
 * Connects a SocialNetworksCustomView to the MVIKotlin view contract. Taps and long taps on list
 * items become Event values sent through dispatch, and each rendered Model passes its
 * socialNetworks list into the custom view.
 */
package ru.gardetra.sbis.employee_common.common_sections.social_networks.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_sections.social_networks.SocialNetworksCustomView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView.Event
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView.Model

/**
 *  Реализация основного [SocialNetworksView].
 */
@ExcludeFromCoverageGenerated
internal class SocialNetworksViewImpl(
    private val view: SocialNetworksCustomView
) : BaseMviView<Model, Event>(), SocialNetworksView {

    /**
     * One listener is shared with the custom view for all items, and the clicked item's string
     * value goes into the event unchanged.
     */
    private val itemClickListener = object : SocialNetworksAdapter.OnItemClickListener {
        override fun onItemClick(value: String) {
            dispatch(Event.NetworkItemClicked(value))
        }

        override fun onLongClick(value: String) {
            dispatch(Event.NetworkItemLongClicked(value))
        }
    }

    /**
     * Runs during construction, so the listener is installed on the custom view before this
     * instance can render any data.
     */
    init {
        view.initView(itemClickListener)
    }

    override fun render(model: Model) {
        view.bindData(model.socialNetworks)
    }

}
