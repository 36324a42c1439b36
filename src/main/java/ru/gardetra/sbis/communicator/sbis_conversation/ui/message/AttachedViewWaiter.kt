/*
 * Wraps one fixed value as a function that ignores its Unit argument and returns that value on
 * every call.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

/**
 * Возвращает сохранённое значение для [ConversationMessagesPresenter.waitAttachedView].
 */
private class AttachedViewWaiter(private val value: Any?) : Function1<Unit, Any?> {
    override fun invoke(unit: Unit): Any? {
        return value
    }
}
