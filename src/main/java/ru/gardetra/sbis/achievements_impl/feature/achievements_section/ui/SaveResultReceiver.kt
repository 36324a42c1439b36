package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor.SaveResult

/**
 * Receives save result value from callbacks channel and resumes the waiting continuation with it.
 */
internal suspend fun AchievementsSectionViewModel.receiveSaveResult(continuation: Continuation<SaveResult>) {
    // Each call consumes one result. If the channel is closed, receive throws and the continuation
    // never resumes.
    continuation.resume(saveResultCallbackChannel.receive())
}
