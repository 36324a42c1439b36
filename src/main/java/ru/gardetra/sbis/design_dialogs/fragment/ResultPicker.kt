package ru.gardetra.sbis.design_dialogs.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Диалог выбора одной строки из списка. Выбранную строку получает [ResultListener]: родительский
 * фрагмент или activity.
 */
class ResultPicker : DialogFragment() {

    /**
     * Получатель выбранной строки.
     */
    interface ResultListener {

        /** В диалоге с кодом [dialogCode] выбрана строка [item]. */
        fun onItem(dialogCode: Int, item: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val dialogCode = args.getInt(KEY_DIALOG_CODE)
        val items = args.getStringArrayList(KEY_ITEMS).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setItems(items.toTypedArray()) { _, which ->
                val listener = parentFragment as? ResultListener ?: activity as? ResultListener
                listener?.onItem(dialogCode, items[which])
            }
            .create()
    }

    companion object {
        private const val KEY_DIALOG_CODE = "RESULT_PICKER_DIALOG_CODE"
        private const val KEY_TITLE = "RESULT_PICKER_TITLE"
        private const val KEY_ITEMS = "RESULT_PICKER_ITEMS"

        /**
         * Создать диалог с кодом [dialogCode], заголовком [title] и строками [items].
         */
        @JvmStatic
        fun newInstance(dialogCode: Int, title: String?, items: ArrayList<String>): ResultPicker =
            ResultPicker().apply {
                arguments = Bundle().apply {
                    putInt(KEY_DIALOG_CODE, dialogCode)
                    putString(KEY_TITLE, title)
                    putStringArrayList(KEY_ITEMS, items)
                }
            }
    }
}
