/*
 * Shows a global confirmation dialog about insufficient storage, with Cancel and a relabelled OK
 * button; OK opens the storage activity. show moves to the main thread, builds a fresh dialog on
 * every call and logs whether showGlobal reported it shown. The callback is Parcelable and holds
 * no references, so it reaches the plugin through its static object.
 */
package ru.gardetra.sbis.storage_usage.ui

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.CANCEL_BUTTON
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ContainerParameters
import ru.gardetra.sbis.design.confirmation_dialog.OK_BUTTON
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.storage_usage.R
import ru.gardetra.sbis.storage_usage.StorageUsagePlugin
import ru.gardetra.sbis.storage_usage.common.showGlobal
import ru.gardetra.sbis.storage_usage.storageUsageLog
import ru.gardetra.sbis.storage_usage.string
import timber.log.Timber

class StorageUsageInsufficientDialog {
    private fun createInsufficientStorageDialog() = ConfirmationDialog(
        title = string(R.string.storage_usage_confirm_insufficient_storage_message),
        message = string(R.string.storage_usage_confirm_insufficient_storage_comment),
        buttons = {
            listOf(
                CANCEL_BUTTON,
                OK_BUTTON.copy(
                    labelRes = R.string.storage_usage_confirm_insufficient_storage_ok_button
                )
            )
        },
        buttonCallback = InsufficientStorageDialogCallback()
    ).apply {
        containerParameters = ContainerParameters(shouldDismissByTapOutside = true)
    }

    /**
     * The dialog is shown on the main thread, so callers may suspend from any dispatcher. Each
     * call creates a new dialog and a new callback.
     */
    suspend fun show() = withContext(Dispatchers.Main) {
        val isShown = createInsufficientStorageDialog().showGlobal()

        this@StorageUsageInsufficientDialog.storageUsageLog("show | isShown $isShown")
    }

    @Parcelize
    class InsufficientStorageDialogCallback: ConfirmationButtonCallback<ConfirmationButtonId> {

        /**
         * Every button dismisses the container once the click is handled; only OK also starts the
         * activity.
         */
        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            storageUsageLog("onButtonClick | buttonId $id")
            if (id == ConfirmationButtonId.OK) {
                val plugin = StorageUsagePlugin
                // В отладочной сборке отсутствие контекста считается ошибкой, иначе только логируется.
                val themedAppContext: Context? = plugin.themedAppContext ?: run {
                    val e = IllegalArgumentException("Required value was null")
                    if (isDebug()) throw e
                    Timber.e(e)
                    null
                }
                // The intent is built from plugin.application, so createIntent adds
                // FLAG_ACTIVITY_NEW_TASK when that object is its own applicationContext. With a
                // null themed context nothing is started.
                themedAppContext?.startActivity(StorageUsageActivity.createIntent(plugin.application))
            }
            container.dismiss()
        }
    }
}
