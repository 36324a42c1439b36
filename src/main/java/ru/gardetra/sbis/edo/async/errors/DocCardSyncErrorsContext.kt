package ru.gardetra.sbis.edo.async.errors

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK

/**
 * Интерфейс, решающий, показывать ли сообщения об ошибках в диалоге или отправлять пуш-уведомления.
 */
interface DocCardSyncErrorsContext {

    /**
     * Принимает решение, показывать ли ошибку в диалоге.
     *
     * @param error Ошибка, о которой нужно уведомить пользователя.
     *
     * @return null, если ошибку показывать в диалоге не нужно, иначе контракт для показа диалога.
     * */
    fun evaluateAsyncError(error: EdoAsyncTaskError): Contract?

    /**
     * Контракт диалога.
     */
    interface Contract {

        /**
         * Сообщает, что ошибку надо показать в диалоге.
         * Не вызывать долгих операций внутри метода!
         */
        fun showErrorDialog(error: EdoAsyncTaskError)
    }

    /**
     * Базовый контракт, показывающий диалог с ошибкой.
     */
    class ContractImpl(
        private val fragmentManager: FragmentManager
    ) : Contract {
        /**
         * Контракт знает об используемом диалоге - его стилях и т.п.,
         * его задача показать данный диалог по имеющимся данным.
         */
        override fun showErrorDialog(error: EdoAsyncTaskError) {
            // Title and text come straight from the error, and OK is the only action. This runs on
            // the dialog path of the notifier, which resets the error right after this returns, so
            // it should only show the dialog.
            ConfirmationDialog(
                BaseContentProvider(error.errorTitle, error.errorMessage),
                { OK },
                ConfirmationDialogStyle.ERROR
            ).show(fragmentManager)
        }
    }
}
