package ru.gardetra.sbis.clients_representative_card

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.clients_representative_card.data.RepresentativeOpenMode
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс фичи, предоставленного представителя клиента, для доступа снаружи плагина.
 */
interface ClientRepresentativeComponent : Feature {
    /**
     * Flow для подписки на [ClientRepresentativeEvent].
     */
    val events: Flow<ClientRepresentativeEvent>

    /**
     * Создает фрагмент экрана просмотра/редактирования/создания представителя [RepresentativeOpenMode].
     */
    fun createFragment(openMode: RepresentativeOpenMode): Fragment
}
