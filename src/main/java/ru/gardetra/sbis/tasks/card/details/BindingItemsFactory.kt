/*
 * Builds the list items for the task card details, with one overload per item type. Each overload
 * pairs the item with its layout and uses the item itself as the comparable item. The audio and
 * video overloads add a view holder helper whose callback routes error-message clicks back to the
 * caller. Description and media items stretch to the binding width; specific info uses default
 * options.
 */
package ru.gardetra.sbis.tasks.card.details

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.tasks.card.R

internal object BindingItemsFactory {

    fun create(item: Description): BindingItem<Description> {
        return BindingItem(
            item = item,
            layoutId = R.layout.tasks_card_item_description,
            comparableItem = item,
            options = Options(isStretchingBindingViewWidth = true)
        )
    }

    /**
     * The helper gets a new AudioPlayerViewHolderCallback for each built item, carrying the
     * error-click handler.
     */
    fun create(
        item: DescriptionAudioPlayer,
        onErrorMessageClick: (DescriptionAudioPlayer) -> Unit
    ): BindingItem<DescriptionAudioPlayer> {
        return BindingItem(
            item = item,
            helper = DataBindingViewHolderHelper(
                layoutId = R.layout.tasks_card_item_description_audio_player,
                callback = AudioPlayerViewHolderCallback(onErrorMessageClick)
            ),
            comparableItem = item,
            options = Options(isStretchingBindingViewWidth = true)
        )
    }

    /**
     * Same as the audio overload, but with the video layout and a VideoPlayerViewHolderCallback.
     */
    fun create(
        item: DescriptionVideoPlayer,
        onErrorMessageClick: (DescriptionVideoPlayer) -> Unit
    ): BindingItem<DescriptionVideoPlayer> {
        return BindingItem(
            item = item,
            helper = DataBindingViewHolderHelper(
                layoutId = R.layout.tasks_card_item_description_video_player,
                callback = VideoPlayerViewHolderCallback(onErrorMessageClick)
            ),
            comparableItem = item,
            options = Options(isStretchingBindingViewWidth = true)
        )
    }

    fun create(item: SpecificInfo): BindingItem<SpecificInfo> {
        return BindingItem(
            item = item,
            layoutId = R.layout.tasks_card_item_specific_info,
            comparableItem = item
        )
    }
}
