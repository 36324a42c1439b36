/*
 * Turns the recipients picked for a repost into PublicationChannelItem entries for the controller.
 * Each entry pairs the chosen channel's controllerChannel with one recipient's uuid and the given
 * visibility, in recipient order. The one case that yields an item without a recipient is posting
 * to MY_WALL with nobody selected.
 */
package ru.gardetra.sbis.news.data.interactor.repost

import java.util.ArrayList

import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.news.data.model.RepostPublicationChannel
import ru.gardetra.sbis.socnet.generated.PublicationChannel
import ru.gardetra.sbis.socnet.generated.PublicationChannelItem
import ru.gardetra.sbis.socnet.generated.Visibility

/**
 * @see NewsRepostPublicationChannelMapper
 */
class NewsRepostPublicationChannelMapperImpl : NewsRepostPublicationChannelMapper {

    private fun mapChannel(
        destination: RecipientSelectionResultDataForRepostContract,
        channel: RepostPublicationChannel,
        visibility: Visibility
    ): PublicationChannelItem {
        return PublicationChannelItem(channel.controllerChannel, destination.uuid, visibility)
    }

    override fun apply(
        recipients: List<RecipientSelectionResultDataForRepostContract>,
        publicationChannel: RepostPublicationChannel,
        visibility: Visibility
    ): ArrayList<PublicationChannelItem> {
        // Traced through the branches: zero recipients with MY_WALL gives [(MY_WALL, null,
        // visibility)]. Zero recipients with any other channel gives an empty list. Three
        // recipients give three items, whatever the channel.
        return if (recipients.isEmpty() && publicationChannel == RepostPublicationChannel.MY_WALL) {
            ListUtils.singletonArrayList(PublicationChannelItem(PublicationChannel.MY_WALL, null, visibility))
        } else {
            arrayListOf<PublicationChannelItem>().apply {
                addAll(recipients.map { mapChannel(it, publicationChannel, visibility) })
            }
        }
    }
}
