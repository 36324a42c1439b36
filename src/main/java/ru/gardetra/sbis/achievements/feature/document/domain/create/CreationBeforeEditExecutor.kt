/*
 * Decides whether document creation may go ahead. It hides the keyboard, pushes additional fields
 * to the edit interactor and validates them, and may ask the user to fetch publication data first.
 * A publication-changed flow sets `publicationRequested`, and each call that gets past the
 * publication check clears it.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.create

import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.achievements.feature.document.store.intent.NavigationIntent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardBeforeEditExecutor
import ru.gardetra.sbis.motivation_common.common.IntentHandler

/**
 * Исполнитель логики перед созданием документа
 *
 * @property intentHandler обработчик [BaseIntent]
 * @property editInteractor интерактор по отправке данных новой или отредактированной ачивки
 * @property publicationChanged Flow, информирующий об изменении данных по публикации
 */
@AchievementFragmentScope
internal class CreationBeforeEditExecutor @Inject constructor(
    private val intentHandler: IntentHandler<BaseIntent>,
    private val editInteractor: AchievementEditInteractor,
    @Named(PUBLICATION_CHANGED_FLOW)
    private val publicationChanged: Flow<Unit>,
) : DocCardBeforeEditExecutor<AchievementDocument>() {

    /** Флаг получения данных публикации. */
    internal var publicationRequested: Boolean = false

    init {
        // Every emission sets the flag to true. Collection runs in `viewModelScope`.
        viewModelScope.launch { publicationChanged.collect { publicationRequested = true } }
    }

    override suspend fun executeBeforeEdit(doc: AchievementDocument, needStartDocflow: Boolean): Result<AchievementDocument> {
        intentHandler.accept(NavigationIntent.HideKeyboard)
        // A non-null result means validation produced a notification error, so creation stops with
        // that failure.
        val fileTransformError = processValidationError(doc)
        if (fileTransformError != null) return fileTransformError

        // Example: with `canExecutePassage` false, publication info present and no emission yet,
        // the call sends `RequestPublicationBeforeCreation` and fails with a null error. After the
        // flow emits, the next call passes.
        if (!doc.canExecutePassage && doc.hasPublicationInfo() && !publicationRequested) {
            // Заставляем пользователя запросить данные публикации перед созданием.
            intentHandler.accept(BaseIntent.RequestPublicationBeforeCreation)
            return Result.Failure(null)
        }
        // Clearing the flag means any later call with the same document state needs a new
        // publication event to pass.
        publicationRequested = false

        return Result.Success(doc)
    }

    /** Обработка ошибок валидации, добавление их на UI */
    private suspend fun processValidationError(doc: AchievementDocument): Result.Failure<AchievementDocument>? {
        // Fields are sent before validation so that validation checks the current values.
        editInteractor.updateAdditionalFields(doc.uuid, doc.additionalFields)
        editInteractor.validateValues(doc.uuid).apply {
            processInputFieldsValidation(intentHandler)
            // This return exits `processValidationError`, not only the `apply` block. Input-field
            // errors have already been passed to the handler.
            errorForNotification?.let { return Result.Failure(it) }
        }
        return null
    }

    override fun bindUIHost(uiHost: UIHost) = Unit
}
