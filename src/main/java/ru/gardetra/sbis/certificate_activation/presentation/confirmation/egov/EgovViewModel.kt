/*
 * Backs the eGov confirmation screen. On creation it launches the eGov app if exactly one of its
 * two variants is installed. The spoiler toggles the LiveData state between collapsed and
 * expanded. The first expand renders the QR text into a bitmap off the main thread and caches it
 * in the state, and later expands reuse that bitmap. Every state write goes through update, which
 * must run on the main thread.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation.egov

import android.app.Activity
import android.content.Context
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.package_utils.handleApp
import ru.gardetra.sbis.crypto_common.package_utils.isAppInstalled
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_common.presentation_utils.getBitmap

internal class EgovViewModel(
    storeOwner: ViewModelStoreOwner,
    qr: String?,
    private val eGovMobileLink: String?,
    private val eGovBusinessLink: String?
) : ViewModel() {

    /**
     * Holds the pending QR render, which is cancelled before a new one starts so that only one
     * render runs at a time.
     */
    private var bitmapJob: Job? = null
    private val _uiState = MutableLiveData(EgovUiState(qr, null, true))

    init {
        runAppIfInstalled(getAppContext(storeOwner))
    }

    @MainThread
    private fun update(state: EgovUiState) {
        _uiState.value = state
    }

    val uiState: LiveData<EgovUiState>
        get() = _uiState

    fun onBusinessAppButtonClicked(context: Context) {
        context.handleApp(InstallableApp.EgovApp.Business(eGovBusinessLink))
    }

    fun onMobileAppButtonClicked(context: Context) {
        context.handleApp(InstallableApp.EgovApp.Mobile(eGovMobileLink))
    }

    fun onSpoilerClicked() {
        val currentState = uiState.value ?: return

        // The expanded state collapses at once, and any render still running is cancelled.
        if (!currentState.areOtherMethodsCollapsed) {
            bitmapJob?.cancel()
            update(currentState.copy(areOtherMethodsCollapsed = true))
            return
        }

        val qrContent = currentState.qrContent ?: return

        // A cached bitmap means no render is needed.
        if (currentState.qrBitmap != null) {
            update(currentState.copy(areOtherMethodsCollapsed = false))
            return
        }

        bitmapJob?.cancel()
        bitmapJob = viewModelScope.launch(Dispatchers.Default) {
            // A null bitmap leaves the state collapsed, so the tap has no visible effect.
            val bitmap = qrContent.getBitmap() ?: return@launch

            main {
                val state = uiState.value ?: return@main

                // The state is checked again because it may have changed while rendering. For
                // example, if qrBitmap was already set or qrContent differs, this result is
                // discarded.
                if (!state.areOtherMethodsCollapsed || state.qrContent != qrContent || state.qrBitmap != null) {
                    return@main
                }

                update(state.copy(qrBitmap = bitmap, areOtherMethodsCollapsed = false))
            }
        }
    }

    /**
     * The application context is used so that no Fragment or Activity is kept. Any other owner
     * throws, and a detached Fragment throws from requireContext.
     */
    private fun getAppContext(storeOwner: ViewModelStoreOwner) = when (storeOwner) {
        is Fragment -> storeOwner.requireContext().applicationContext
        is Activity -> storeOwner.applicationContext
        else -> throw storeOwner.getNpe(Context::class)
    }

    private fun runAppIfInstalled(context: Context) {
        // singleOrNull yields null when neither or both variants are installed, so nothing is
        // launched in those cases.
        val app = setOf(
            InstallableApp.EgovApp.Mobile(eGovMobileLink),
            InstallableApp.EgovApp.Business(eGovBusinessLink)
        ).filter { app ->
            app.packageNames.any { packageName -> context.isAppInstalled(packageName) }
        }.singleOrNull() ?: return

        context.handleApp(app)
    }
}
