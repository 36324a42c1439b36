/*
 * Contract through which the store hands actions and user intents to a delegate. Each call gets a
 * scope for launching work, a getState function for reading the current state and a dispatch
 * callback that receives the resulting messages.
 */
package ru.gardetra.sbis.design.tags.picker.store.executor_delegates

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.design.tags.picker.store.Action
import ru.gardetra.sbis.design.tags.picker.store.Message
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore.Intent

/**
 * Реагирует на [Intent] и [Action] от пользователя, формирующихся [Message] передавая их в [dispatch].
 */
internal interface TagsPickerExecutorDelegate {
    /**
     * Implementations may launch work in the given scope instead of dispatching at once.
     */
    fun executeAction(
        action: Action,
        coroutineScope: CoroutineScope,
        getState: () -> TagsPickerStore.State,
        dispatch: (Message) -> Unit,
    )
    fun executeIntent(
        intent: Intent,
        coroutineScope: CoroutineScope,
        getState: () -> TagsPickerStore.State,
        dispatch: (Message) -> Unit,
    )
}
