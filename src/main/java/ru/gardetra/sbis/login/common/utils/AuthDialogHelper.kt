package ru.gardetra.sbis.login.common.utils

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Показ и скрытие диалогов сообщений и ожидания на экранах авторизации.
 */
object AuthDialogHelper {

    /**
     * Показать диалог с сообщением.
     *
     * @param requestCode код диалога, с которым приходит результат
     * @param tag тег фрагмента диалога
     * @param isEventProcessingRequired нужно ли отдавать нажатия слушателю
     * @param title заголовок, null - без заголовка
     * @param message текст сообщения
     * @param link ссылка, показывается под сообщением
     */
    fun showMessageDialog(
        requestCode: Int,
        tag: String,
        manager: FragmentManager,
        context: Context,
        isEventProcessingRequired: Boolean,
        title: String?,
        message: String? = null,
        link: String? = null
    ) {
        val text = listOfNotNull(message, link).joinToString("\n")
        val dialog = PopupConfirmation.newMessageInstance(requestCode, text)
            .requestPositiveButton(context.getString(android.R.string.ok))
            .setEventProcessingRequired(isEventProcessingRequired)
        title?.let(dialog::requestTitle)
        dialog.show(manager, tag)
    }

    /**
     * Показать неотменяемый диалог ожидания с сообщением [message].
     */
    fun showProgressDialog(tag: String, message: String?, manager: FragmentManager) {
        BaseProgressDialogFragment.newInstance(false)
            .apply { init(null, message) }
            .show(manager, tag)
    }

    /**
     * Скрыть диалог ожидания с тегом [tag].
     */
    fun hideProgressDialog(tag: String, manager: FragmentManager) = hideDialog(manager, tag)

    /**
     * Скрыть диалог с тегом [tag], если он показан.
     */
    fun hideDialog(manager: FragmentManager, tag: String) {
        (manager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
