package ru.gardetra.sbis.attachments.ui.v2.state

/**
 * Передает полученное значение в [block].
 */
private suspend fun bindBlock(value: Any?, block: (Any?) -> Unit) {
    // Block runs synchronously on the caller's coroutine; nothing here suspends.
    block(value)
}
