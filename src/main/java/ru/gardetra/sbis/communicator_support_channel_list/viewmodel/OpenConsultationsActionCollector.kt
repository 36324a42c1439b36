package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFeatureContract

/**
 * Коллектор, превращающий пару источника и контракта в действие создания фрагмента консультаций.
 *
 * @property collector "Нижестоящий" коллектор.
 */
internal class OpenConsultationsActionCollector(
    private val collector: FlowCollector<() -> Fragment>
) : FlowCollector<Pair<UUID?, SupportConsultationListFeatureContract>> {

    override suspend fun emit(value: Pair<UUID?, SupportConsultationListFeatureContract>) {
        // The pair is only wrapped in an action typed as () -> Fragment; downstream decides when
        // to invoke it and create the fragment.
        collector.emit(OpenConsultationsFragmentAction(value))
    }
}
