package ru.gardetra.sbis.design_dialogs.fragment

import androidx.fragment.app.DialogFragment

/**
 * Диалог с вопросом или со списком вариантов. Ответ получает [YesNoListener]: родительский фрагмент
 * или activity.
 */
class AlertDialogFragment : DialogFragment() {

    /**
     * Получатель ответа диалога.
     */
    interface YesNoListener {

        /** В диалоге [dialogId] нажато "да". */
        fun onYes(dialogId: Int)

        /** В диалоге [dialogId] нажато "нет". */
        fun onNo(dialogId: Int)

        /** В диалоге [dialogIndex] выбран вариант [selectedItemIndex]. */
        fun onItem(dialogIndex: Int, selectedItemIndex: Int)

        /** В диалоге [dialogId] с тегом [dialogTag] нажато "да". */
        fun onYes(dialogId: Int, dialogTag: String?) = onYes(dialogId)

        /** В диалоге [dialogId] с тегом [dialogTag] нажато "нет". */
        fun onNo(dialogId: Int, dialogTag: String?) = onNo(dialogId)
    }
}
