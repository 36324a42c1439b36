/*
 * The base for parcelable confirmation callbacks on folders. Subclasses supply only execute.
 * onButtonClick resolves the folders provider from viewModelKey at click time, runs the action for
 * OK only, and closes the dialog for every button.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.os.Parcelable
import io.reactivex.Single
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.resolveFoldersProvider
import ru.gardetra.sbis.toolbox_decl.Result
import timber.log.Timber

/**
 * Обработчик кнопок диалога подтверждения действия над папкой: по "OK" выполняет действие
 * у поставщика папок вью-модели с ключом [viewModelKey].
 */
internal abstract class FolderConfirmationCallback(
    private val viewModelKey: String?
) : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {

    /** Действие над папкой. */
    abstract fun execute(provider: FoldersProvider): Single<Result>

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        if (id == ConfirmationButtonId.OK) {
            // The provider is looked up when the button is pressed, starting from the dialog's
            // container.
            val provider = resolveFoldersProvider(viewModelKey, container)
            // The result is only logged. An unsuccessful result becomes a warning with its
            // message, and a thrown error goes to Timber.e.
            @Suppress("CheckResult")
            execute(provider).subscribe({ result ->
                if (!result.success) Timber.w("Folder action failed: ${result.errorMessage}")
            }, Timber::e)
        }
        // Runs for every button, including OK, right after the action is started, without waiting
        // for its result.
        container.dismiss()
    }
}
