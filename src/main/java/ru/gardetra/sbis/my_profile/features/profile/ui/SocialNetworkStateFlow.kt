/*
 * Adapts a flow of ProfileStore states into a flow of social-networks Model values, emitting each
 * state's socialNetworkStateModel in order.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.Model
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Класс для трансформирования моделей состояния.
 *
 * @param source Входящий поток состояний для преобразования.
 */
internal class SocialNetworkStateFlow(
    private val source: Flow<ProfileStore.State>
) : Flow<Model> {

    /**
     * Nothing is filtered here, so equal consecutive models are emitted again. Collection ends
     * when the source completes.
     */
    override suspend fun collect(collector: FlowCollector<Model>) {
        return source.collect { collector.emit(it.socialNetworkStateModel) }
    }
}
