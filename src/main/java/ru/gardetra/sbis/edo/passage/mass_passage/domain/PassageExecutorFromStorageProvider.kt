package ru.gardetra.sbis.edo.passage.mass_passage.domain

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.passage.domain.PassageExecutor
import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider
import java.util.UUID

/**
 * Обобщённый провайдер экземпляра API для прохождения по регламенту из хранилища.
 * Создан для возможности передачи между фрагментами навигации.
 */
@Parcelize
internal class PassageExecutorFromStorageProvider(
    private val sessionKey: UUID
) : PassageExecutorProvider {

    /**
     * Only sessionKey is parcelled. The executor is looked up again on each call, so it must still
     * be in the storage.
     */
    override fun getPassageExecutor(): PassageExecutor {
        val passageExecutor = PassageExecutorStorage.getFromStorage(sessionKey)
        if (passageExecutor == null) {
            safeThrow(IllegalStateException("MassPassagesOperation not found "))
        }

        // If safeThrow returns, the fallback keeps this method from ever returning null.
        return passageExecutor ?: NotFoundPassageExecutor()
    }
}
