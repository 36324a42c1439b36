/*
 * Lists the actions a tapped contact can lead to. Each variant carries only the data that
 * ContactActionHandler needs to build its Intent.
 */
package ru.gardetra.sbis.client_contact_utils.actions

/**
 * Доменная модель действия для выбранного контакта.
 *
 */
internal sealed interface ContactActionSpec {

    data object Unknown : ContactActionSpec

    data class OpenDial(val phone: String) : ContactActionSpec

    data class ExecuteSabyCall(val phone: String) : ContactActionSpec

    data class Email(val email: String) : ContactActionSpec

    data class ViewUrl(val url: String) : ContactActionSpec

    /**
     * The value may already be a full link. The template is applied only when it is not.
     */
    data class Messenger(val value: String, val template: String) : ContactActionSpec
}
