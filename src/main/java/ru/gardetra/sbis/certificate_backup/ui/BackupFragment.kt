/*
 * Hosts the backup flow inside a parent fragment or activity. onCreate builds the DI graph from
 * the listener flag in the arguments, obtains the controller, and then collects two flows from a
 * BackupComponentImpl view model owned by the parent. Each access request is forwarded to the
 * controller, and a close event removes the fragment. Clicks on confirmation dialog buttons reach
 * the controller as OptionClick events.
 */
package ru.gardetra.sbis.certificate_backup.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_backup.CertificateBackupPlugin
import ru.gardetra.sbis.certificate_backup.component.BackupComponentImpl
import ru.gardetra.sbis.certificate_backup.component.BackupPermissionEventListener
import ru.gardetra.sbis.certificate_backup.di.BackupControllerAssistedFactory
import ru.gardetra.sbis.certificate_backup.di.DaggerBackupDiComponent
import ru.gardetra.sbis.certificate_backup.mvi.BackupController
import ru.gardetra.sbis.certificate_backup.mvi.BackupEvent
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl

internal class BackupFragment : Fragment(), UiContract.Fragment, ConfirmationButtonHandler {

    /**
     * Builds a new component on every call, fills this fragment's injected fields, and publishes
     * the component on the plugin object, replacing any earlier one. This must run before
     * controllerFactory is read.
     */
    private fun initDiComponent(isListenerRequired: Boolean) {
        val plugin = CertificateBackupPlugin
        val component = DaggerBackupDiComponent.factory().create(isListenerRequired)
        component.inject(this)
        plugin.backupDiComponent = component
    }

    /**
     * Set only by initDiComponent. Reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var controllerFactory: BackupControllerAssistedFactory

    /**
     * Resolved anew on each read. The owner is the parent fragment when nested, otherwise the
     * activity. If no component exists, the throwing factory makes get fail and runCatching turns
     * that into null. It must be read while attached, because requireActivity sits outside
     * runCatching.
     */
    override val backupPermissionEventListener: BackupPermissionEventListener?
        get() {
            val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
            return runCatching {
                // Only looks up an already existing component, never creates a new one
                ViewModelProvider(
                    owner,
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            throw IllegalArgumentException("Unexpected view model creation")
                        }
                    }
                ).get(BackupComponentImpl::class)
            }.getOrNull()
        }

    /**
     * Null when creation failed or after onDestroy, so every use goes through a safe call.
     */
    private var controller: BackupController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag comes from newInstance. requireArguments throws if the fragment was built
        // without arguments, and getBoolean falls back to false if the key is missing.
        initDiComponent(isListenerRequired = requireArguments().getBoolean(LISTENER_OPTION_ARG))

        // A failure is logged and the controller stays null, and the fragment carries on without
        // it.
        controller = runCatching { controllerFactory.inject(fragment = this) }
            .onFailure { e -> log(this@BackupFragment, e) }
            .getOrNull()

        super.onCreate(savedInstanceState)

        // Returns quietly when no listener or no request flow exists. Otherwise every emitted
        // value sends one AccessRequest until the lifecycle scope is cancelled on destroy.
        lifecycleScope.launch {
            val permissionEventListener = backupPermissionEventListener ?: return@launch
            val requestEvent = permissionEventListener.requestEvent ?: return@launch
            requestEvent.collect {
                controller?.onEvent(BackupEvent.AccessRequest)
            }
        }
        // A close request removes this fragment, and with it the backup ui.
        lifecycleScope.launch {
            // Nothing is collected when no listener is found. commitAllowingStateLoss lets the
            // removal go through even after the state has been saved.
            backupPermissionEventListener?.closeEvent?.collect {
                parentFragmentManager.beginTransaction().remove(this@BackupFragment).commitAllowingStateLoss()
            }
        }
    }

    private fun onNullController() = safeNpe(this, BackupController::class)

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // The dialog is dismissed first in every case. Then the tag and id are passed on
        // unchanged, or the missing controller is reported.
        sbisContainer.dismiss()
        controller?.onEvent(BackupEvent.OptionClick(tag, id)) ?: onNullController()
    }

    override fun onDestroy() {
        // After this, late button clicks go to onNullController instead of reaching a destroyed
        // controller.
        controller = null
        super.onDestroy()
    }

    companion object {
        const val TAG = "CERTIFICATES_BACKUP_FRAGMENT_TAG"
        private const val LISTENER_OPTION_ARG = "LISTENER_OPTION_ARG"

        /**
         * Use this factory: onCreate reads the flag from the arguments and passes it to the DI
         * component factory.
         */
        fun newInstance(isListenerRequired: Boolean) = BackupFragment().apply {
            arguments = Bundle().apply {
                putBoolean(LISTENER_OPTION_ARG, isListenerRequired)
            }
        }
    }
}
