/*
 * Maps a registry item into a one-element stream: notice models reach subscribers 2000 ms late,
 * and all other models arrive at once.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import io.reactivex.Observable
import io.reactivex.ObservableSource
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.persons.ConversationRegistryItem
import java.util.concurrent.TimeUnit

object DelayedNoticeMapper : (ConversationRegistryItem) -> ObservableSource<ConversationModel> {

    private const val REGISTRY_ITEM_DELAY = 2000L

    override fun invoke(model: ConversationRegistryItem): ObservableSource<ConversationModel> {
        // An item that is not a ConversationModel throws ClassCastException here, and the cast
        // lets model be used as a ConversationModel below.
        model as ConversationModel
        return when {
            model.isNotice -> Observable.just(model).delay(REGISTRY_ITEM_DELAY, TimeUnit.MILLISECONDS)
            else -> Observable.just(model)
        }
    }

}
