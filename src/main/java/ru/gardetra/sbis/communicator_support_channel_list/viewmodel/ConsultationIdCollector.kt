package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Коллектор, выбирающий id консультации из данных реестра.
 *
 * @property collector "Нижестоящий" коллектор.
 */
internal class ConsultationIdCollector(
    private val collector: FlowCollector<UUID?>
) : FlowCollector<SupportRegistryData?> {

    override suspend fun emit(value: SupportRegistryData?) {
        // A null record or null messages field yields a null id rather than being skipped, so
        // downstream must handle null.
        collector.emit(value?.fieldSupportRegistryDataMessages?.consultationId)
    }
}
