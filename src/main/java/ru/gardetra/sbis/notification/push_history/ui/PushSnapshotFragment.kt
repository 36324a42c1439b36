/*
 * Shows a cancelable alert dialog with a title and a formatted key-value payload taken from the
 * fragment arguments, and lets the user send that payload again through PushEmulator. newInstance
 * packs the payload and title into the arguments, onCreate reads them back, onCreateDialog builds
 * the dialog, and onStart wires the repeat button. Emulation runs on the IO dispatcher within
 * lifecycleScope, and failures are logged.
 */
package ru.gardetra.sbis.notification.push_history.ui

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import ru.gardetra.sbis.notification.push_history.R
import ru.gardetra.sbis.notification.push_history.data.PushEmulator
import ru.gardetra.sbis.notification.push_history.data.PushHistoryUtils

/**
 * Диалог для отображения данных по снапшоту события.
 */
class PushSnapshotFragment : DialogFragment() {

    private var payload: HashMap<String, String>? = null

    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null when the argument is absent or not a HashMap; the message then
        // formats an empty map and the repeat button is disabled in onStart.
        payload = arguments?.getSerializable(PUSH_PAYLOAD_ARG) as? HashMap<String, String>
        title = arguments?.getString(DIALOG_TITLE_ARG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity(), R.style.PushShapshotAlertDialog)
            .setTitle(title)
            .setMessage(PushHistoryUtils.formatPayload(payload ?: mapOf()))
            .setPositiveButton(R.string.push_history_snapshot_action_repeat, null)
            .setNeutralButton(ru.gardetra.sbis.design.R.string.design_close, null)
            .setCancelable(true)
            .create()
    }

    /**
     * AlertDialog buttons are only available after the dialog is shown, so the repeat button is
     * wired here rather than in onCreateDialog.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as? AlertDialog ?: return
        val repeatButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // A local copy is captured in the click lambda so it stays non-null even if the field
        // changes.
        val localPayload = payload
        if (localPayload != null) {
            // Replacing the button's own click listener overrides the dismiss-on-click of the null
            // builder listener, so the dialog stays open after a repeat.
            repeatButton.setOnClickListener { view ->
                lifecycleScope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            PushEmulator.emulate(requireContext(), localPayload)
                        }
                    } catch (e: Throwable) {
                        Timber.e(e)
                    }
                }
            }
        } else {
            repeatButton.isEnabled = false
        }
    }

    companion object {

        const val PUSH_PAYLOAD_ARG = "PushSnapshotFragment:PUSH_PAYLOAD_ARG"

        const val DIALOG_TITLE_ARG = "PushSnapshotFragment:DIALOG_TITLE_ARG"

        /**
         * Создать экземпляр [PushSnapshotFragment].
         *
         * @param payload   данные из события
         * @param title     заголовок диалога
         * @return фрагмент для показа
         */
        @JvmStatic
        fun newInstance(
            payload: HashMap<String, String>?,
            title: String?
        ): PushSnapshotFragment = PushSnapshotFragment().apply {
            arguments = Bundle().apply {
                // A null payload is stored as null, which onCreate reads back as no payload.
                putSerializable(PUSH_PAYLOAD_ARG, payload)
                putString(DIALOG_TITLE_ARG, title)
            }
        }
    }
}
