package ru.gardetra.sbis.add_fields.impl.selection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 *  Шина событий изменения текста в поле поиска меню.
 *
 */
object SearchMenuEventBus {

    // Буфер на одно значение, чтобы tryEmit не отбрасывал текст, пока подписчик занят предыдущим.
    private val _events = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun events(): Flow<String> = _events.asSharedFlow()

    fun sendSearchTextChanged(text:CharSequence) {
        // Any text that arrives while no collector is subscribed is dropped. Text is also lost if
        // the one-slot buffer is still full.
        _events.tryEmit(text.toString())
    }

}
