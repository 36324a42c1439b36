/*
 * Routes navigation for the storage usage screen. Each public method logs, then passes a lambda to
 * execute from BaseRouter, which runs it against a Fragment. The confirmation dialog and the
 * clear-process panel are both shown in that fragment's childFragmentManager, which is where
 * hideClearProcessDialog looks for the panel. A press on the confirmation dialog's OK button
 * reaches StorageUsageStore through the nested callback rather than through this router.
 */
package ru.gardetra.sbis.storage_usage.ui

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.design.confirmation_dialog.CANCEL_BUTTON
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.OK_BUTTON
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.router.BaseRouter
import ru.gardetra.sbis.storage_usage.R
import ru.gardetra.sbis.storage_usage.storageUsageLog
import ru.gardetra.sbis.storage_usage.store.StorageUsageStore
import ru.gardetra.sbis.storage_usage.ui.clear_process.StorageUsageClearProcessFragment

/**
 * Роутер в Фичу [ru.gardetra.sbis.storage_usage]
 */
internal class StorageUsageRouter : BaseRouter<Fragment>() {

    fun close() {
        storageUsageLog("close")
        execute { fragment ->
            storageUsageLog("close.execute | fragmentHash ${fragment.hashCode()}")
            // Safe calls mean nothing happens when the fragment has no activity.
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    fun hideClearProcessDialog() {
        storageUsageLog("hideClearProcessDialog")
        execute { fragment ->
            storageUsageLog("hideClearProcessDialog.execute | fragmentHash ${fragment.hashCode()}")
            // The lookup uses this exact tag. If the panel was added under any other tag, it
            // returns null and only the not-found branch runs.
            val fr = fragment.childFragmentManager.findFragmentByTag("StorageUsageClearProcessFragmentMovablePanel")
            if (fr != null) {
                storageUsageLog("hideClearProcessDialog.execute | dialog hidden")
                // A found fragment that is neither Closeable nor a DialogFragment stays open, even
                // though the 'dialog hidden' line has already been logged.
                when (fr) {
                    is Container.Closeable -> fr.closeContainer()
                    is DialogFragment -> fr.dismiss()
                }
            } else {
                storageUsageLog("hideClearProcessDialog.execute | dialog not found")
            }
        }
    }

    fun showClearConfirmationDialog(cacheSize: String) {
        storageUsageLog("showClearConfirmationDialog | cacheSize $cacheSize")
        execute { fragment ->
            storageUsageLog("showClearConfirmationDialog.execute | fragmentHash ${fragment.hashCode()}")
            // cacheSize is already a formatted string and is substituted into the title resource
            // as is.
            val message = fragment.getString(R.string.storage_usage_confirm_clear_message, cacheSize)
            val description = StringResourceProvider.current.getStringWithSubstitutions(
                fragment.requireContext(),
                SubstitutableStringResource(R.string.storage_usage_confirm_clear_comment)
            )
            // The formatted size text is the title and the substituted comment is the body. The OK
            // button keeps every field of OK_BUTTON except its label.
            ConfirmationDialog(
                title = message,
                message = description,
                buttons = {
                    listOf(
                        CANCEL_BUTTON,
                        OK_BUTTON.copy(
                            labelRes = R.string.storage_usage_confirm_clear_button_ok
                        )
                    )
                },
                buttonCallback = ClearConfirmationButtonCallback()
            ).show(fragment.childFragmentManager)
        }
    }

    fun showClearProcessDialog() {
        storageUsageLog("showClearProcessDialog")
        execute { fragment ->
            storageUsageLog("showClearProcessDialog.execute | fragmentHash ${fragment.hashCode()}")
            // Using the child manager places the panel under this fragment, so
            // hideClearProcessDialog can find it there.
            StorageUsageClearProcessFragment.show(fragment.requireContext(), fragment.childFragmentManager)
        }
    }

    /**
     * Callback КВ
     */
    @Parcelize
    internal class ClearConfirmationButtonCallback : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {
        /**
         * The callback is Parcelable and holds no state, so it reaches the store through the
         * container's parent fragment. If there is no parent fragment or store, StartClear is
         * dropped without notice.
         */
        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            storageUsageLog("onButtonClick | buttonId $id | containerHash ${container.hashCode()}")
            if (id == ConfirmationButtonId.OK) {
                container.parentFragment?.findStore(StorageUsageStore::class)
                    ?.value
                    ?.accept(StorageUsageStore.Intent.StartClear)
            }
            // This runs for every button id, so Cancel and OK both close the dialog.
            container.viewModel.closeContainer()
        }
    }
}
