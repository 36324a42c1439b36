package ru.gardetra.sbis.login.invite.host.domain

/**
 * Результат проверки кода активации
 */
data class CodeResult(
    val type: InvitePanelCase,
    val throwable: Throwable? = null
)
