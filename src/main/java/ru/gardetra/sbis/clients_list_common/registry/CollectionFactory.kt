/*
 * Builds the view model for the clients list component. Its items carry sections, it is filtered
 * by ClientCollectionFilter, and its paths are keyed by pairs of UUIDs. The mapper and the stub
 * factory are passed as lazy values, so the mapper provider and the stub constructor run only when
 * the component first needs them.
 */
package ru.gardetra.sbis.clients_list_common.registry

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_list_common.stub.ClientsStubViewContentFactory
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel

/**
 * mapperProvider is called inside lazy, so at most once per created view model and only when the
 * mapper is first read.
 */
internal fun createCollectionWithCollectionStore(
    fragment: Fragment,
    mapperProvider: () -> ItemInSectionMapper<Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple2<UUID, UUID>>,
    searchTextProvider: Lazy<SearchQueryProvider>,
    clientsAccessProvider: Lazy<ClientsAccessProvider>,
) = createListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>(
    fragment,
    mapper = lazy { mapperProvider() },
    stubFactory = lazy {
        // The two providers are handed over still lazy, so search text and access data resolve
        // inside the stub factory.
        ClientsStubViewContentFactory(searchTextProvider, clientsAccessProvider)
    },
    viewPostSize = 15
)
