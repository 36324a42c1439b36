/*
 * Holds a section title and an optional end-sessions button action.
 */
package ru.gardetra.sbis.login.auth_security_list.ui.data

data class SessionTitleVm(
    val title: String,
    val needShowEndSessionsButton: Boolean = false,
    val onEndButtonClick: () -> Unit = {}
)
