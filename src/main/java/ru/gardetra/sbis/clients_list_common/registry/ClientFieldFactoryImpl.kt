package ru.gardetra.sbis.clients_list_common.registry

import ru.gardetra.sbis.CXX.ParcelableTuple2

/** Реализация [ClientFieldFactory]. */
class ClientFieldFactoryImpl<SEARCH_FIELDS>(
    override val searchHighlights: HashMap<SEARCH_FIELDS, ArrayList<ParcelableTuple2<Int, Int>>>
) : ClientFieldFactory<SEARCH_FIELDS>
