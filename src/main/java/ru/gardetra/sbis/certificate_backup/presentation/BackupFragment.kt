/*
 * A fragment with no layout of its own that connects confirmation dialog answers and permission
 * results to the certificate backup flow. In onCreate it injects itself and builds a
 * BackupController from the assisted factory. The dialog's yes and no callbacks become BackupEvent
 * values sent to that controller. setResult finds an existing BackupComponentImpl view model and
 * reports the permission outcome to it. Injection failures, a missing controller and a missing
 * listener are all handed to safeThrow.
 */
package ru.gardetra.sbis.certificate_backup.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.certificate_backup.component.BackupComponentImpl
import ru.gardetra.sbis.certificate_backup.component.BackupPermissionListener
import ru.gardetra.sbis.certificate_backup.di.BackupControllerAssistedFactory
import ru.gardetra.sbis.certificate_backup.mvi.BackupEvent
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

class BackupFragment : Fragment(), PopupConfirmation.DialogYesNoWithTextListener {

    companion object {
        const val TAG = "CERTIFICATES_BACKUP_FRAGMENT_TAG"

        fun newInstance(): BackupFragment {
            return BackupFragment()
        }
    }

    @Inject
    lateinit var controllerFactory: BackupControllerAssistedFactory
    /**
     * Null before onCreate succeeds, after onDestroy, or when injection threw; dialog callbacks
     * then go to onNullController.
     */
    private var controller: BackupController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            AndroidSupportInjection.inject(this)
            // Must follow inject, because controllerFactory is only set by the injection.
            controller = controllerFactory.inject(this)
        } catch (e: Throwable) {
            safeThrow(e)
        }
    }


    override fun onDestroy() {
        // Cleared so a dialog answer arriving after destruction reports through onNullController
        // rather than reaching a stale controller.
        controller = null
        super.onDestroy()
    }

    /**
     * requestCode and text are ignored, so any No answer maps to DeclineClick.
     */
    override fun onNo(requestCode: Int, text: String?) {
        controller?.onEvent(BackupEvent.DeclineClick) ?: onNullController()
    }

    override fun onYes(requestCode: Int, text: String?) {
        controller?.onEvent(BackupEvent.ConfirmClick) ?: onNullController()
    }

    private fun onNullController() = safeThrow(
            NullPointerException("controller cannot be null.")
    )

    internal fun setResult(isPermissionGranted: Boolean) {
        // The owner is the grandparent fragment, since BackupSupportFragment adds this fragment as
        // its child; the activity is used when there is no grandparent.
        val viewModel: ViewModelStoreOwner = parentFragment?.parentFragment ?: requireActivity()
        // Ищем только уже существующую модель, создание новой запрещено.
        val model: ViewModel? = try {
            // The factory throws on create, so get only returns a model already in the store; the
            // catch turns a missing model into null.
            ViewModelProvider(viewModel, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        throw IllegalArgumentException("Unexpected view model creation")
            }).get(BackupComponentImpl::class.java)
        } catch (e: Throwable) {
            null
        }
        // A null model, or one that does not implement BackupPermissionListener, ends in
        // safeThrow.
        val backupEventListener = model as? BackupPermissionListener
        if (backupEventListener != null) {
            if (isPermissionGranted) {
                backupEventListener.onPermissionGranted()
            } else {
                backupEventListener.onPermissionDenied()
            }
        } else {
            safeThrow(NullPointerException("Cannot find BackupEventListener."))
        }
    }

}
