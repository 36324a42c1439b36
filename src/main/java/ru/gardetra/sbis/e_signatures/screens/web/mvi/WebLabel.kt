/*
 * Sealed set of web-screen labels, each a data class or data object. They cover opening a browser
 * or app, closing, and showing a message, panel, dialog or card. The rest run JavaScript or send a
 * common update.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi

import ru.gardetra.sbis.crypto_common.backlink_utils.BacklinkParams
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import org.json.JSONObject

internal sealed interface WebLabel {

    /**
     * backlinkParams defaults to null, so a browser launch can leave out backlink parameters.
     */
    data class RunBrowser(
        val url: String,
        val backlinkParams: BacklinkParams? = null
    ) : WebLabel

    data object Close : WebLabel

    data class ShowMessage(val messageData: MessageData) : WebLabel

    data class ShowWebViewPanel(val url: String) : WebLabel

    data class EvaluateJs(val json: JSONObject) : WebLabel

    /**
     * This tag is non-null, whereas DialogOptionClicked carries a nullable tag.
     */
    data class ShowConfirmationDialog(
        val message: PlatformSbisString,
        val tag: String
    ) : WebLabel

    data class ShowCardScreen(val config: CertificateEntityCardConfig) : WebLabel

    data class OpenApp(val app: InstallableApp) : WebLabel

    data object SendCommonUpdateEvent : WebLabel
}
