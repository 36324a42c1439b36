/*
 * Sealed set of actions a certificate-request view model publishes: object cases carry no data,
 * while data classes carry the URL or text their handler needs.
 */
package ru.gardetra.sbis.certificate.request.ui.model

/**
 *
 * Класс из набора действий, публикуемых viewModel'ью при запросе сертификата
 *
 **/
sealed class CommonActions : ActionMarker {

    object Close : CommonActions()

    object Next : CommonActions()

    object HideKeyboard : CommonActions()

    object PrepareToGoWeb : CommonActions()

    /**
     * Only message must be passed, and it may be null; title defaults to null and both flags to
     * false, so a plain error needs just a message.
     */
    data class DeclarationActionError(
        val message: String?,
        val title: String? = null,
        val finishByClose: Boolean = false,
        val throwIt: Boolean = false
    ) : CommonActions()

    data class OpenWebPage(val url: String) : CommonActions()

    data class SharePage(val url: String) : CommonActions()

    data class ShowSuccessMessage(val message: String) : CommonActions()
}
