/*
 * Asks the component's initial mode provider for the card mode, timing and logging the lookup,
 * then acts on the result. View and Edit subscribe the component to their read use case factory;
 * Create emits false to the loading flow because no existing document is read. The mode, possibly
 * null, is returned to the caller.
 */
package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode

/**
 * Загрузчик первого режима карточки.
 */
internal class FirstModeLoader<Doc : Any>(private val impl: DocCardComponentImpl<Doc>):
    suspend (CoroutineScope) -> DocCardMode<Doc>?
{

    override suspend fun invoke(scope: CoroutineScope): DocCardMode<Doc>? {

        impl.debug(false) {
            "DOC_CARD" to "getDocCardMode" + " | START"
        }

        val startRunningTime = System.currentTimeMillis()
        val initialMode = impl.initialModeProvider.getDocCardMode()
        val runningTime = System.currentTimeMillis() - startRunningTime
        // More than 3 ms counts as long running: 5 ms logs at level 4 with the LONG RUNNING
        // suffix, 2 ms logs at level 3.
        val isLongRunning = runningTime > 3L

        // Уровень лога: 4 при долгом выполнении, иначе 3
        impl.edoLog(if (isLongRunning) 4 else 3) {
            "DOC_CARD" to "getDocCardMode $initialMode" + " | END | " +
                    "$runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
        }

        when (initialMode) {
            is DocCardMode.View -> {
                // Режим просмотра
                impl.subscribeToReadUseCase(initialMode.readUseCaseFactory)
            }

            is DocCardMode.Edit -> {
                // Режим редактирования
                impl.subscribeToReadUseCase(initialMode.readUseCaseFactory)
            }

            is DocCardMode.Create -> {
                // Режим создания документа
                impl.isLoadingFlow.tryEmit(false)
            }

            // With no mode, nothing is subscribed and the loading flow is not touched.
            null -> Unit
        }

        return initialMode
    }
}
