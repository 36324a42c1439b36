package ru.gardetra.sbis.crypto_operation.host.base

import ru.gardetra.sbis.crypto_common.models.Event

/**
 * @see Event.
 */
internal sealed interface InfoEvent : Event {

    /** @SelfDocumented. */
    val tag: String?

    /** @SelfDocumented. */
    data class Dismissed(override val tag: String?) : InfoEvent

    /** @SelfDocumented. */
    data class Focused(override val tag: String?) : InfoEvent

    /** @SelfDocumented. */
    data class Unfocused(override val tag: String?) : InfoEvent

    /**
     * Опция выбрана в диалоге информации.
     *
     * @param tag Тег диалога.
     * @param id  Идентификатор опции.
     * @param dismiss Действие для закрытия диалога.
     */
    data class OptionClicked(
        override val tag: String?,
        val id: String,
        val dismiss: (() -> Unit)? = null
    ) : InfoEvent
}
