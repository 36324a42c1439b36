package ru.gardetra.sbis.e_signatures.screens.base.utils.extensions

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.certificate.request.decl.RequestData
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.screens.base.presentation.OnLeaveListener
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/**
 * Открыть экран для обновления соглашения об обслуживании.
 *
 * @param data данные запроса.
 */
internal fun Fragment.showAgreementScreen(data: RequestData) {
    val intent =
        ESignsPlugin.renewRequestFeature.get().getRenewalIntent(requireContext(), data)
    startActivity(intent)
}

/**
 * Открыть экран для просмотра деталей сертификата.
 *
 * @param config конфигурация экрана просмотра деталей.
 */
internal fun Fragment.showCardScreen(
    config: CertificateEntityCardConfig
) {
    // onLeave runs only after the card activity has been started, and only when the host activity
    // implements OnLeaveListener.
    val intent = ESignsPlugin.cardIntentFactoryProvider.newIntent(requireContext(), config)
    startActivity(intent)
    (requireActivity() as? OnLeaveListener)?.onLeave()
}

/**
 * Показать генерацию сертификата.
 *
 * @param petitionUuid uuid заявления.
 */
internal fun Fragment.showGenerationScreen(
    petitionUuid: UUID
) {
    val intent =
        ESignsPlugin.generationMasterProvider.get().getGenerateIntent(requireContext(), petitionUuid)
    // With no generation intent, nothing opens and the caller is not told.
    intent ?: return
    startActivity(intent)
}

/**
 * Показать установку сертификата.
 *
 * @param petitionUuid uuid заявления.
 */
internal fun Fragment.showInstallationScreen(
    petitionUuid: UUID
) {
    val intent =
        ESignsPlugin.generationMasterProvider.get().getInstallIntent(requireContext(), petitionUuid)
    // With no installation intent, nothing opens and the caller is not told.
    intent ?: return
    startActivity(intent)
}

/**Показать веб вью по переданной урл*/
internal fun Fragment.showWebViewPanel(
    url: String
) {
    val configuration =
        WebViewConfiguration(toolbarConfig = WebViewToolbarConfiguration(showToolbar = false))
    // The panel is shown without a toolbar, in the parent fragment manager, so it belongs to this
    // fragment's parent.
    ESignsPlugin.webViewFeatureProvider.get().showWebViewPanel(
        parentFragmentManager,
        url,
        configuration,
        null
    )
}
