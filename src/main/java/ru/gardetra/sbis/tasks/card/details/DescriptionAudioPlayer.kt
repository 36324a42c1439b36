/*
 * Audio entry in the description list holding player data and sync error details; two entries
 * count as the same item when their audio sources are equal.
 */
package ru.gardetra.sbis.tasks.card.details

import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal class DescriptionAudioPlayer(
    override val data: AudioMessageViewData,
    override val syncError: SyncErrorDetails
) : DescriptionMediaPlayer(), ComparableItem<DescriptionAudioPlayer> {

    override fun areTheSame(otherItem: DescriptionAudioPlayer): Boolean =
        data.playerData.audioSource == otherItem.data.playerData.audioSource
}
