package ru.gardetra.sbis.design_notification.popup.state_machine.util

/**
 * Длительность показа всплывающего уведомления в миллисекундах.
 */
sealed class DisplayDuration(val millis: Long) {

    /** Стандартная длительность показа. */
    object Default : DisplayDuration(3_000L)
}
