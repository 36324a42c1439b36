package ru.gardetra.sbis.login.invite.host.domain

/**
 * Тип панели ввода кода подтверждения при регистрации по приглашению.
 */
enum class InvitePanelCase {

    /** Код из звонка на телефон. */
    CALL,

    /** Код из письма на почту. */
    EMAIL,

    /** Без подтверждения. */
    DEFAULT
}
