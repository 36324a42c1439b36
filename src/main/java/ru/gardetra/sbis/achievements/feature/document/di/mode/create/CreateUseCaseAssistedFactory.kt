/*
 * Declares the assisted factory through which Dagger builds a CreationInteractor. The creation
 * arguments and coroutine scope are supplied at call time, and all other dependencies come by
 * injection.
 */
package ru.gardetra.sbis.achievements.feature.document.di.mode.create

import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationInteractor
import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationInteractorArgs

@AssistedFactory
internal interface CreateUseCaseAssistedFactory {
    fun create(
        achievementInteractorArgs: CreationInteractorArgs,
        coroutineScope: CoroutineScope,
    ): CreationInteractor
}
