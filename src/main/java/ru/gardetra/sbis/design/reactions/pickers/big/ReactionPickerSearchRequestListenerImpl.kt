package ru.gardetra.sbis.design.reactions.pickers.big

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.reactions.pickers.big.store.ReactionStore
import ru.gardetra.sbis.design.reactions.pickers.big.store.getReactionStore
import ru.gardetra.sbis.emoji.api.SbisEmojiSearchRequestListener
import java.util.UUID

/**
 * Слушатель запросов на поиск реакций
 *
 * @constructor
 * @param objectId идентификатор добавленной панели
 * @param entity сущность, на которую будет добавлена реакция
 */
@Parcelize
class ReactionPickerSearchRequestListenerImpl(
    private val objectId: UUID,
    private val entity: ReactionEntity
) : SbisEmojiSearchRequestListener, Parcelable {

    /** @SelfDocumented */
    override fun onSearchRequestChanged(request: String, bridge: HandlerComponentBridge) {
        // The store is keyed by objectId and entity. That lets this listener reach the same store
        // as a ReactionDataSource built with the same pair.
        val store = bridge.getReactionStore(objectId, entity)
        // Every change is forwarded as a Search intent, including an empty request.
        store.accept(ReactionStore.Intent.Search(request))
    }
}
