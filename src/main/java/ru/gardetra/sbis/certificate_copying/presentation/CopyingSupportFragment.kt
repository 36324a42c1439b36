/*
 * A view-less helper fragment that starts CopyingActivity and passes its result to an existing
 * CopyingComponentImpl view model. The result launcher is registered in onAttach and dropped in
 * onDestroy. In onStart the fragment looks up the view model in the parent fragment's store, or in
 * the activity's store when there is no parent. That view model injects the router, which is
 * attached in onResume and detached in onPause. showCopyingScreen works only between onAttach and
 * onDestroy.
 */
package ru.gardetra.sbis.certificate_copying.presentation

import android.content.Context
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import javax.inject.Inject

import ru.gardetra.sbis.certificate_copying.component.CopyingComponentImpl
import ru.gardetra.sbis.certificate_copying.presentation.result_contract.CopyingContract
import ru.gardetra.sbis.certificate_copying.router.CertificateCopyingRouterImpl
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.common.util.safeThrow

/**
 * Вспомогательный фрагмент для запуска экрана синхронизации сертификата и получения результата.
 */
class CopyingSupportFragment @Inject constructor() : Fragment() {

    /**
     * Set only by viewModel.inject in onStart. If no view model is found it stays null, and
     * onResume and onPause then report it through onRouterNotInitialized.
     */
    @Inject
    @JvmField
    var router: CertificateCopyingRouterImpl? = null

    /** Контент синхронизации сертификата. */
    private var copyingResultContent: ActivityResultLauncher<Bundle>? = null

    /** Viewmodel менеджер компонента. */
    private var viewModel: CopyingComponentImpl? = null

    /** Обработчик случая, когда роутер не был проинициализирован. */
    private fun onRouterNotInitialized() {
        IllegalStateException("Router not initialized").safeThrow()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registration has to happen before the fragment is created, and onAttach is early enough.
        // Null results are dropped, and non-null results go to the view model, if there is one.
        copyingResultContent =
            registerForActivityResult(CopyingContract()) { result ->
                result?.also { copyingResult ->
                    viewModel?.onCopyingResult(copyingResult)
                }
            }
    }

    override fun onDestroy() {
        copyingResultContent = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // A nested fragment shares its parent's view model store; a top-level one uses the
        // activity's.
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        // The factory throws for any request, so the lookup succeeds only if a
        // CopyingComponentImpl is already stored. In every other case the exception is caught and
        // viewModel becomes null.
        viewModel = try {
            ViewModelProvider(
                owner,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                }
            )[CopyingComponentImpl::class.java]
        } catch (ex: Throwable) {
            null
        }

        viewModel?.inject(this)

        if (router == null) {
            viewModel?.inject(this)
        }
    }

    /**
     * The keys match the ones CopyingActivity and its createFragment read. If the launcher is
     * null, nothing is launched.
     */
    internal fun showCopyingScreen(copyingInfo: CopyingInfo, isAllowed: Boolean) {
        copyingResultContent?.launch(bundleOf().apply {
            putParcelable("CERTCOPY_INFO", copyingInfo)
            putBoolean("CERTCOPY_IS_ALLOWED", isAllowed)
        })
    }

    override fun onPause() {
        // The handler runs only when the left side is null, which covers a router that was never
        // injected.
        router?.detach() ?: onRouterNotInitialized()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Attach comes after super.onResume, mirroring detach, which comes before super.onPause.
        router?.attachTo(this) ?: onRouterNotInitialized()
    }

    companion object {

        /** Тэг для поиска фрагмента в фрагмент менеджере. **/
        const val TAG = "CERTIFICATE_COPYING_SUPPORT_FRAGMENT_TAG"
    }
}
