package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection

import timber.log.Timber

/**
 * Обработчик ошибок корутины удаления.
 *
 * @param key ключ контекста корутины.
 * @param handler обработчик событий раздела.
 * @param impl реализация интерактора раздела.
 */
class DeleteExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val handler: EditableSection.SectionEventHandler,
    private val impl: AchievementsSectionInteractorImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Runs when the coroutine it is installed in fails: logs the exception, then has the
     * interactor report the deletion error to this section handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        impl.deletionError(handler)
    }
}
