/*
 * Bridges the router and the copying activity: it launches the activity through a result contract
 * and hands the result to a shared component taken from the parent fragment or activity. The
 * lifecycle drives the wiring: the launcher is registered on attach, the router is injected on
 * start if it is still missing, attached on resume and detached on pause.
 */
package ru.gardetra.sbis.certificate_copying.ui

import android.content.Context

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import android.os.Bundle

import ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin
import ru.gardetra.sbis.certificate_copying.component.CopyingComponentImpl
import ru.gardetra.sbis.certificate_copying.router.CertificateCopyingRouterImpl
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingContract
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse

/**
 * Контейнер для прокидывания зависимостей.
 */
@Keep
class CopyingSupportFragment @Inject constructor() : Fragment() {

    @Inject
    @JvmField
    internal var router: CertificateCopyingRouterImpl? = null

    private var viewModel: CopyingComponentImpl? = null

    private var copyingResultContent: ActivityResultLauncher<Bundle>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration must happen before the fragment is created, which is why it sits in
        // onAttach; a null result is dropped.
        copyingResultContent = registerForActivityResult(CopyingContract()) { result ->
            result?.let { viewModel?.onCopyingResult(it) }
        }
    }

    override fun onDestroy() {
        copyingResultContent = null
        super.onDestroy()
    }

    override fun onPause() {
        router?.detach() ?: onRouterNotInitialized()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        router?.attachTo(this) ?: onRouterNotInitialized()
    }

    override fun onStart() {
        super.onStart()
        // Since the factory always throws, this only fetches an existing component; when none
        // exists, the exception is caught and viewModel stays null.
        viewModel = runCatching {
            ViewModelProvider(
                parentFragment ?: requireActivity(),
                factory = object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                }
            )[CopyingComponentImpl::class]
        }.getOrNull()
        // Runs before onResume, so the router is normally set by the time it is attached.
        if (router == null) {
            CertificateCopyingPlugin.copyingDiComponent?.inject(this)
        }
    }

    private fun onRouterNotInitialized() {
        safeIse(this, "Router not initialized.")
    }

    internal fun showCopyingScreen(info: CopyingInfo, isExecutionAllowed: Boolean) {
        // Does nothing when no launcher is registered.
        copyingResultContent
            ?.launch(
                bundleOf(
                    "CERTCOPY_INFO" to info,
                    "CERTCOPY_IS_ALLOWED" to isExecutionAllowed
                )
            )
    }

    companion object {

        /** Тег выделения инстанса класса. */
        const val TAG = "CERTIFICATE_COPYING_SUPPORT_FRAGMENT_TAG"
    }
}
