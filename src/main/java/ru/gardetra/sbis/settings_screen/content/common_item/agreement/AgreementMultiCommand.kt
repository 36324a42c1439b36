/*
 * Opens the privacy policy link in a web-view panel from a settings button. The link is fetched
 * asynchronously through `requestLink`, which both the lifecycle-aware `invoke` and `update` call,
 * and the result is cached in `policyLink`. The three-argument `invoke` only reads that cache, so
 * it shows the page only after a fetch has succeeded. `dispose` cancels any fetch still pending.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.agreement

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableButton
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/**
 * Команда открытия политики конфиденциальности.
 *
 * @property agreementsProvider Провайдер ссылок на соглашения.
 * @property webViewerFeature Фича WebViewer.
 */
internal class AgreementMultiCommand(
    private val agreementsProvider: AgreementsProvider?,
    private val webViewerFeature: WebViewFeature
) : Initialize<ButtonView>, ForceUpdatableButton, (Resources, Delegate, ButtonView) -> Unit {

    /**
     * Holds the last fetched link. The coroutine writes it and the three-argument `invoke` reads
     * it, so it stays null until a fetch succeeds.
     */
    private val policyLink = AtomicReference<String>()
    private var job: Job? = null

    /**
     * Cancels any earlier fetch first, so only one request runs per command. If the provider is
     * null, the result is a failure, or the link is null, the cached link keeps its previous
     * value.
     */
    private fun requestLink(owner: LifecycleOwner) {
        job?.cancel()
        job = owner.lifecycleScope.launch {
            agreementsProvider?.getAgreements()
                ?.getOrNull()
                ?.privacyPolicy
                ?.link
                ?.let { policyLink.set(it) }
        }
    }

    override fun dispose() {
        // Both supertypes declare `dispose`, so each is called explicitly by name before the fetch
        // job is dropped.
        super<ForceUpdatableButton>.dispose()
        super<Initialize>.dispose()
        job?.cancel()
        job = null
    }

    override fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: ButtonView) {
        requestLink(lifecycleOwner)
    }

    override fun update(owner: LifecycleOwner, resources: Resources, view: ButtonView) {
        requestLink(owner)
    }

    override fun invoke(resources: Resources, delegate: Delegate, view: ButtonView) {
        // Uses the cached link with the child fragment manager that the delegate provides. With no
        // link yet, it shows the no-network toast instead of a panel.
        delegate.runCustomActionWithChildFragmentManager { fm ->
            policyLink.get()
                ?.let {
                    val configuration = WebViewConfiguration(toolbarConfig = WebViewToolbarConfiguration())
                    webViewerFeature.showWebViewPanel(fm, it, configuration, null)
                }
                ?: run {
                    delegate.showToast(R.string.common_no_network_available_check_connection)
                }
        }
    }
}
