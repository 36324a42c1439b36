/*
 * Turns connection problems reported as DTConnectionReason into user prompts. Each resolve call
 * goes to a view model, and the view model's events are collected only while the lifecycle owner
 * is at least STARTED. Each event becomes a permission request, a rationale check, a Bluetooth
 * dialog or a permissions-denied dialog. Answers travel back the other way: permission grants,
 * rationale flags and the panel's accept or cancel for the rationale key all go to the view model.
 * The launcher and listeners are registered in the constructor, so this object must be built
 * before the host is started.
 */
package ru.gardetra.direct.transfer.ui

import android.app.Activity

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.direct.transfer.ui.DirectTransferResolutorViewModel.Event
import ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionPanelManager
import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionIntentFactory
import ru.gardetra.sbis.direct.transfer.api.DTConnectionReason

internal class DefaultDirectTransferResolutor(
    private val fragmentManager: FragmentManager,
    private val activityProvider: () -> Activity,
    activityResultCaller: ActivityResultCaller,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val lifecycleOwner: LifecycleOwner
) : DirectTransferResolutor {

    /**
     * Lazy, so the custom factory creates DirectTransferResolutorViewModel only on first access.
     * Any later resolutor built on the same store owner gets the same instance, along with its
     * state.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            viewModelStoreOwner,
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return DirectTransferResolutorViewModel() as T
                }
            }
        ).get(DirectTransferResolutorViewModel::class)
    }

    /**
     * Registered during construction because the Activity Result API requires registration before
     * the caller is started. The map from each permission to its granted flag goes straight to the
     * view model.
     */
    private val permissionsLauncher = activityResultCaller.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        viewModel.setCheckPermissionsResult(it)
    }

    init {
        SbisSystemSettingsRedirectionPanelManager.also { panelManager ->
            panelManager.setOnAcceptListener(lifecycleOwner, fragmentManager, ::handleSettingsRedirectionAcceptance)
            panelManager.setOnCancelListener(lifecycleOwner, fragmentManager, ::handleSettingsRedirectionCancel)
        }

        viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach {
                when (it) {
                    is Event.CheckPermissions -> permissionsLauncher.launch(it.permissions)
                    is Event.CheckRationales -> checkRationales(it.permissions)
                    Event.ShowRequiredBluetoothEnabled -> showBluetoothEnabledDialog(fragmentManager)
                    is Event.ShowPermissionDenied -> showDeniedForever(it.rationalesPermissions)
                }
            }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun checkRationales(permissions: Array<out String>) {
        // Maps each permission to whether the system would show a rationale, for example [A, B]
        // becomes {A=true, B=false}.
        val rationalesResult = permissions.associateWith {
            ActivityCompat.shouldShowRequestPermissionRationale(activityProvider(), it)
        }
        viewModel.setCheckRationalesResult(rationalesResult)
    }

    private fun handleSettingsRedirectionAcceptance(requestKey: String) {
        // Only the rationale panel is routed to the view model; any other key, such as
        // PERMISSION_DENIED_KEY, is ignored.
        when (requestKey) {
            RATIONALE_REQUEST_KEY -> viewModel.handleRationalesAccept()
        }
    }

    private fun handleSettingsRedirectionCancel(requestKey: String) {
        when (requestKey) {
            RATIONALE_REQUEST_KEY -> viewModel.handleRationalesCancel()
        }
    }

    private fun showBluetoothEnabledDialog(fragmentManager: FragmentManager) {
        createBluetoothEnableConfirmation(fragmentManager)
    }

    private fun showDeniedForever(rationalesPermissions: Array<String>) {
        // With no rationale permissions, accepting opens the app's settings under
        // PERMISSION_DENIED_KEY. Otherwise accepting opens nothing, and under
        // RATIONALE_REQUEST_KEY the answer reaches handleRationalesAccept or
        // handleRationalesCancel.
        val acceptActionIntent = if (rationalesPermissions.isEmpty()) {
            SbisSettingsRedirectionIntentFactory.AppDefaultSettings
        } else {
            SbisSettingsRedirectionIntentFactory.None
        }

        val requestKey = if (rationalesPermissions.isEmpty()) {
            PERMISSION_DENIED_KEY
        } else {
            RATIONALE_REQUEST_KEY
        }

        createPermissionsDeniedConfirmation(
            requestKey,
            fragmentManager,
            acceptActionIntent
        )
    }

    override fun resolve(reason: DTConnectionReason.RequiresPermissions) {
        viewModel.resolve(reason)
    }

    override fun resolve(reason: DTConnectionReason.BluetoothDisabled) {
        viewModel.resolve(reason)
    }

    private companion object {
        private const val RATIONALE_REQUEST_KEY = "rationale"
        private const val PERMISSION_DENIED_KEY = "permissions_denied"
    }
}
