package ru.gardetra.sbis.meetings_common.ui.invitation_button

/**
 * Тип кнопки приглашения на событие.
 */
interface EventButtonType {

    /** Идентификатор типа кнопки. */
    val id: Int
}
