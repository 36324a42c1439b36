/*
 * Defines an MVIKotlin store whose state holds one SbisEmojiPickerData and which takes
 * emotion-change and search intents but publishes no labels.
 */
package ru.gardetra.sbis.design.reactions.pickers.big.store

import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.emoji.api.SbisEmojiPickerData

interface ReactionStore : Store<ReactionStore.Intent, ReactionStore.State, Nothing> {

    data class State(val pickerData: SbisEmojiPickerData)

    sealed interface Intent {
        data class ChangeEmotion(val emotion: String) : Intent
        data class Search(val request: String) : Intent
    }
}
