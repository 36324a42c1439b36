/*
 * Serves as the emoji picker's data source by turning reaction store states into picker data. It
 * is Parcelable and holds only the panel id and entity type, so the store is looked up through the
 * bridge on every call. The listeners built with the same id and entity use the same lookup.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import android.os.Parcelable
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.reactions.pickers.big.store.ReactionStore
import ru.gardetra.sbis.design.reactions.pickers.big.store.getReactionStore
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerData
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerDataSource
import java.util.UUID

/**
 * Источник данных для отображения реакций
 *
 * @constructor
 * @param panelId идентификатор добавленной панели
 * @param entityType сущность, на которую будет добавлена реакция
 */
@Parcelize
class ReactionDataSource(
    private val panelId: UUID,
    private val entityType: ReactionEntity
) : SbisEmojiPickerDataSource, Parcelable {

    /** @SelfDocumented */
    override fun getEmojiDataFlow(bridge: HandlerComponentBridge): Flow<SbisEmojiPickerData> {
        // `flowOn(Dispatchers.Main)` runs the store's state collection on the main thread; the
        // `map` after it runs in the collector's context and keeps only `pickerData` from each
        // state.
        return bridge.getReactionStore(panelId, entityType).states.flowOn(Dispatchers.Main)
            .map { state: ReactionStore.State -> state.pickerData }
    }
}
