/*
 * Maps each upstream channel id to an action opening it as a Channel conversation, flagged from
 * the view model's config.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig

internal class OpenChannelActionFlow(
    private val upstream: Flow<UUID>,
    private val viewModel: SupportChannelListHostViewModel
) : Flow<OpenConversationAction> {

    override suspend fun collect(collector: FlowCollector<OpenConversationAction>) {
        upstream.collect { channelId ->
            val config = viewModel.config
            // The last argument is true only for a SabyGet config with isBrand set.
            collector.emit(
                OpenConversationAction(
                    channelId,
                    ConversationSourceType.Channel,
                    config is SupportComponentConfig.SabyGet && config.isBrand
                )
            )
        }
    }
}
