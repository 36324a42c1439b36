/*
 * A narrow view of an executor that handlers use to dispatch messages, publish labels and launch
 * coroutines.
 */
package ru.gardetra.sbis.motivation_common.mvi.executor

import kotlinx.coroutines.CoroutineScope

interface DefaultExecutor<Message, Label> {
    fun dispatchMessage(message: Message)

    fun provideCoroutineScope(): CoroutineScope

    fun publishLabel(label: Label)
}
