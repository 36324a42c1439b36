/*
 * Performs the screen's UI side effects for the view model: hiding the keyboard, going back
 * through the host activity, showing an error dialog and pushing toasts. Dialogs run through the
 * command runner's sticky command, which supplies the fragment and a fragment manager. Toasts use
 * the injected context on the UI thread.
 */
package ru.gardetra.sbis.login.change_password.presentation

import android.content.Context
import android.view.View
import javax.inject.Inject
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordDialogHelper
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.runOnUi
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Поддерживает возврат назад, скрытие клавиатуры, показ ошибок и тостов в андроид.
 */
@FragmentScope
internal class ChangePasswordRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<ChangePasswordFragment>,
    private val fragment: ChangePasswordFragment,
    private val context: Context
) {
    /** Скрыть клавиатуру и вернуться назад. */
    fun navigateBack() {
        // The keyboard is hidden first, while the fragment's view still exists, and only then is
        // back handled by the activity.
        hideKeyboard()
        onBackPressed()
    }

    /** См. [`activity.onBackPressed()`][Activity.onBackPressed]*/
    fun onBackPressed() : Boolean {
        fragment.activity?.onBackPressed()
        // Returns true whether or not an activity was attached.
        return true
    }
    /** Скрыть клавиатуру и вернуть найденное вью. */
    fun hideKeyboard(): View? = fragment.view?.let { view ->
        KeyboardUtils.hideKeyboard(view)
        // Yields the same view; the whole expression is null, and nothing is hidden, when the
        // fragment has no view.
        view
    }

    /** Показать диалоговое модальное окно с сообщением об ошибке. */
    fun showError(message: String?) = commandRunner.runCommandSticky { fr, fm ->
        ChangePasswordDialogHelper.showMessageDialog(
            66,
            "AlertDialogFragment_DIALOG_CODE_ERROR_TAG",
            fm,
            fr.requireContext(),
            false,
            message = message
        )
    }

    /** Показать всплывающий тост [message]. */
    fun showToastMessage(message: String?) {
        runOnUi {
            // A null message shows nothing.
            message?.let { SbisPopupNotification.pushToast(context, it) }
        }
    }
}
