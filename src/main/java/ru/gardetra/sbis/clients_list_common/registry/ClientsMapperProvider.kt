package ru.gardetra.sbis.clients_list_common.registry

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Владелец мапера для отображения данных списка клиентов
 *
 */
interface ClientsMapperProvider {

    /** @SelfDocumented */
    fun provideMapper(): ItemInSectionMapper<Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple2<UUID, UUID>>
}
