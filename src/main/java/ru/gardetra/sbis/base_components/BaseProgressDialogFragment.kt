/*
 * Shows a waiting dialog whose title and message are read from the fragment arguments. newInstance
 * stores only the cancelable flag, and init adds the title and message to the same bundle.
 * onCreate turns the flag into isCancelable, and onViewCreated puts each text into its view.
 * Cancel and dismiss events go to the parent fragment if it implements ProgressDialogCallbacks,
 * otherwise to the activity, and are dropped if neither does.
 */
package ru.gardetra.sbis.base_components

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import ru.gardetra.sbis.base_components.fragment.dialog.BaseDialogFragment

/**
 * Диалог ожидания с заголовком и сообщением, задаваемыми через [init].
 * О закрытии и отмене сообщает [ProgressDialogCallbacks] родителя.
 */
class BaseProgressDialogFragment : BaseDialogFragment() {

    /** Задаёт заголовок и сообщение диалога. Вызывается до показа. */
    fun init(title: String?, message: String?) {
        // Reuses the existing bundle instead of replacing it, so the cancelable flag from
        // newInstance is kept; a fragment built by the plain constructor gets a fresh bundle here.
        arguments = (arguments ?: Bundle()).apply {
            putString(ARG_TITLE, title)
            putString(ARG_MESSAGE, message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing flag, as for a dialog not made by newInstance, leaves the dialog not
        // cancelable.
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.base_components_progress_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView?>(R.id.base_components_progress_dialog_title)?.bindText(arguments?.getString(ARG_TITLE))
        view.findViewById<TextView?>(R.id.base_components_progress_dialog_message)?.bindText(arguments?.getString(ARG_MESSAGE))
    }

    private fun TextView.bindText(value: String?) {
        text = value
        // A null or empty text sets GONE, so the layout reserves no space for that line.
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callbacks()?.onProgressDialogCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callbacks()?.onProgressDialogDismiss()
    }

    /**
     * The parent fragment is checked first, so a nested dialog reports to its host fragment rather
     * than to the activity.
     */
    private fun callbacks(): ProgressDialogCallbacks? =
        parentFragment as? ProgressDialogCallbacks ?: activity as? ProgressDialogCallbacks

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_CANCELABLE = "cancelable"

        /** Диалог, который можно ([cancelable]) или нельзя отменить. */
        fun newInstance(cancelable: Boolean): BaseProgressDialogFragment = BaseProgressDialogFragment().apply {
            arguments = bundleOf(ARG_CANCELABLE to cancelable)
        }
    }
}
