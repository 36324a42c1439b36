/*
 * Connects the backup screen to its MVI store and carries out what the store asks for. UI events
 * reach onEvent, toIntent turns them into intents, and they go to the store. Labels from the store
 * are collected on the fragment's lifecycleScope and dispatched by consume, which shows the access
 * dialog, opens the system folder picker, or reports the outcome to the fragment's
 * backupPermissionEventListener. The picker's result, or a missing picker app, returns to the
 * store as GrantPermission or DenyPermission.
 */
package ru.gardetra.sbis.certificate_backup.mvi

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_backup.R
import ru.gardetra.sbis.certificate_backup.ui.BackupFragment
import ru.gardetra.sbis.certificate_backup.ui.UiContract
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.mvi_extension.provideStore
import timber.log.Timber

private const val CERTBACKUP_DIALOG_REQUEST_CODE = "CERTBACKUP_DIALOG_REQUEST_CODE"
private const val CERTBACKUP_DIALOG_TAG = "CERTBACKUP_DIALOG_TAG"

/** Тег логера. */
private const val LOG_TAG = "BackupUI"

/** Путь к папке "Download". */
private const val TREE_URI_PATH = "content://com.android.externalstorage.documents/tree/primary:Download"

/** Кнопки диалога доступа. */
private const val OPTION_CONFIRM = "CONFIRM"
/**
 * toIntent compares ids only against OPTION_CONFIRM, so OPTION_DECLINE and any other id become
 * Decline.
 */
private const val OPTION_DECLINE = "DECLINE"

/**
 * Трансформировать событие [BackupEvent] из UI в [BackupIntent] в стор.
 */
internal fun BackupEvent.toIntent() = when (this) {
    is BackupEvent.AccessRequest -> BackupIntent.ShowAccessDialog
    is BackupEvent.ConfirmClick -> BackupIntent.Confirm
    is BackupEvent.DeclineClick -> BackupIntent.Decline
    is BackupEvent.OptionClick -> if (id == OPTION_CONFIRM) BackupIntent.Confirm else BackupIntent.Decline
}

/**
 * Контроллер экрана бэкапа сертификатов: передаёт события экрана в стор и показывает то, что
 * стор просит: диалог доступа, выбор папки "Download" и ответ компоненту.
 */
internal class BackupController @AssistedInject constructor(
    @Assisted private val fragment: BackupFragment,
    storeFactory: BackupStoreFactory,
) : UiContract.Controller {

    /**
     * Kotlin runs initializers in order, so the store exists before the init block collects its
     * labels. registerForActivityResult also runs during construction, and AndroidX allows that
     * only before the fragment is past CREATED, so the controller has to be built early in the
     * fragment's lifecycle.
     */
    private val store = fragment.provideStore { storeFactory.create() }

    /**
     * Выбор папки, доступ к которой запрашивается; без выбранной папки разрешение не получено.
     */
    private val treePicker = fragment.registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            // Takes a persistable read and write grant, so access to the chosen tree outlasts this
            // activity, and then reports the grant to the store.
            fragment.requireContext().contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            store.accept(BackupIntent.GrantPermission)
        } else {
            store.accept(BackupIntent.DenyPermission)
        }
    }

    init {
        // Collection runs in lifecycleScope and stops when the fragment is destroyed.
        fragment.lifecycleScope.launch {
            store.labels.collect(::consume)
        }
    }

    override fun onEvent(event: BackupEvent) {
        store.accept(event.toIntent())
    }

    private fun consume(label: BackupLabel) {
        when (label) {
            BackupLabel.ShowRestrictionDialog -> showAccessDialog()
            BackupLabel.ShowPermissionScreen -> showPermissionScreen()
            // If the fragment has no listener set, the result is dropped.
            BackupLabel.PermissionGranted -> fragment.backupPermissionEventListener?.onPermissionGranted()
            BackupLabel.PermissionDenied -> fragment.backupPermissionEventListener?.onPermissionDenied()
        }
    }

    private fun showAccessDialog() {
        ConfirmationDialog<String>(
            title = null,
            message = fragment.getString(R.string.certbackup_restore_message),
            buttons = {
                listOf(
                    ButtonModel(OPTION_DECLINE, labelRes = android.R.string.cancel),
                    ButtonModel(OPTION_CONFIRM, labelRes = R.string.certbackup_continue, isPrimary = true)
                )
            },
            tag = CERTBACKUP_DIALOG_TAG,
            isCancelable = false
        ).show(fragment.childFragmentManager)
    }

    private fun showPermissionScreen() {
        try {
            // The Download tree URI is passed as the picker's starting location. If no app can
            // handle the request, the error is logged and treated as a denial, so the store still
            // receives an answer.
            treePicker.launch(Uri.parse(TREE_URI_PATH))
        } catch (e: ActivityNotFoundException) {
            Timber.tag(LOG_TAG).e(e)
            store.accept(BackupIntent.DenyPermission)
        }
    }
}
