package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection

import timber.log.Timber

/**
 * Обработчик ошибок корутины создания с документооборотом или редактирования документа.
 *
 * @param key               ключ контекста корутины.
 * @param impl реализация интерактора раздела.
 * @param sectionEventHandler обработчик событий раздела.
 */
class CreateWithDocFlowExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val impl: AchievementsSectionInteractorImpl,
    private val sectionEventHandler: EditableSection.SectionEventHandler
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        // Failures of creating with document flow or editing a document are reported as save
        // errors after logging, the same way a failed section save is.
        with(impl) { sectionEventHandler.saveError() }
    }
}
