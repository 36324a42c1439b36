/*
 * Handles the confirm answer of a folder dialog. onYes first checks that the incoming request code
 * matches this listener's code, then subscribes to the Single returned by the subclass's
 * handleResult. A failed Result is shown as a message dialog when a FragmentManager was given, or
 * as a long Toast otherwise. Errors emitted by the Single itself are only logged.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import io.reactivex.Single
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.toolbox_decl.Result
import timber.log.Timber

/**
 * Базовый слушатель соответствующих обработчику действий в диалогах работы с папками.
 *
 * @property context - [Context] используемый для получения локализованных строк.
 * @property folderId - идентификатор папки, относительно которой производятся действия.
 * @property fragmentManager - опциональный [FragmentManager] для возможности показа диалога ошибки выполнения действия.
 * При отсутствии передача будет использован [android.widget.Toast].
 */
internal abstract class AbstractFolderDialogListener(
    private val context: Context,
    val folderId: String,
    private val fragmentManager: FragmentManager? = null,
) : PopupConfirmation.DialogYesNoWithTextListener {
    /**
     * Request code this listener answers to. onYes compares it with the incoming code and reuses
     * it as the request code of the error dialog. The shown subclasses use 11 for create, 12 for
     * delete and 13 for unshare.
     */
    abstract val code: Int

    /**
     * Starts the folder action for the text entered in the dialog, which may be null, and returns
     * a Single of its Result; each onYes call subscribes to it once.
     */
    abstract fun handleResult(text: String?): Single<Result>

    @SuppressLint("CheckResult")
    final override fun onYes(requestCode: Int, text: String?) {

        // On a mismatch, for example a listener with code 11 receiving 12, debug builds throw;
        // release builds only log it, and handleResult still runs.
        if (code != requestCode) {
            val exception = IllegalArgumentException("Request code expected $code, but received $requestCode")
            if (isDebug()) {
                throw(exception)
            } else {
                Timber.e(exception)
            }
        }

        handleResult(text)
            .subscribe(
                {
                    // Only a failed Result produces feedback; a successful one is ignored. A null
                    // errorMessage is shown as an empty string.
                    if (!it.success) {
                        if (fragmentManager != null) {
                            val confirmText = context.getString(R.string.base_components_dialog_button_ok)
                            PopupConfirmation
                                .newMessageInstance(code, it.errorMessage.orEmpty())
                                .requestPositiveButton(confirmText)
                                .show(fragmentManager, PopupConfirmation::class.simpleName)
                        } else {
                            Toast.makeText(context, it.errorMessage.orEmpty(), Toast.LENGTH_LONG).show()
                        }
                    }
                },
                {
                    // Errors signalled by the Single, such as the IllegalArgumentException that
                    // CreateFolderDialogListener returns for blank text, are logged and not shown
                    // to the user.
                    Timber.e(it)
                })
    }

    override fun onNo(requestCode: Int, text: String?) {
        super.onNo(requestCode, text)
    }
}
