package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

/** Внутренние сообщения [FlashCallStore] для редьюсера. */
internal sealed interface Message {
    /** Осталось [secondsToEnd] секунд ожидания. */
    data class TimeChanged(val secondsToEnd: Int) : Message
}
