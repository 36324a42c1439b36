package ru.gardetra.sbis.design.folders.support.extensions.dialogs.base

import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Обработчик действия в диалогах редактирования текста папки
 */
internal abstract class AbstractFolderDialogActionHandler(val folderId: String, private val foldersProvider: FoldersProvider) :
    TitleEditingPanelActionHandler {

    /**
     * Применить результат редактирования текста папки
     * @param text текст
     * @param foldersProvider поставщик операций для работы с папками
     * @return single для выполнения запроса
     */
    abstract fun handleResult(text: String?, foldersProvider: FoldersProvider): Single<Result>

    /**
     * Suspends until the Single from handleResult completes. An error signalled by the Single is
     * thrown from await and is not turned into an Error result.
     */
    override suspend fun onTitleConfirmed(environment: TitleEditingPanelEnvironment, text: String): TextConfirmationResult =
            handleResult(text, foldersProvider).await().let {
                if (it.success) {
                    TextConfirmationResult.Success
                } else {
                    // A Result with success false is shown to the user through its errorText.
                    TextConfirmationResult.Error(createString(it.errorMessage.orEmpty()))
                }
            }

}
