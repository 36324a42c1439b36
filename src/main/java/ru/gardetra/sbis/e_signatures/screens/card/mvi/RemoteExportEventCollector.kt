package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор и обработчик событий удалённого экспорта.
 *
 * @param executor исполнитель MVI-компонента.
 */
internal class RemoteExportEventCollector(private val executor: CardExecutor) : FlowCollector<Unit> {

    /**
     * Each export event sends a common update, then reloads the entity with false.
     */
    override suspend fun emit(value: Unit) {
        executor.sendCommonUpdateEvent()
        executor.loadCertificateEntity(false)
    }
}
