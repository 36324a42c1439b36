package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection

import timber.log.Timber

/**
 * Обработчик ошибок корутины сохранения раздела.
 *
 * @param key ключ контекста корутины.
 * @param impl реализация интерактора раздела.
 * @param handler обработчик событий раздела.
 */
class SaveResultExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val impl: AchievementsSectionInteractorImpl,
    private val handler: EditableSection.SectionEventHandler
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        // The call runs with the interactor as receiver, so saveError resolves against it and
        // reports the failed save to this section handler after logging.
        with(impl) { handler.saveError() }
    }
}
