package ru.gardetra.sbis.clients_filters

import ru.gardetra.sbis.client_filter.generated.ClientFilterController
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Интерфейс контроллера списка контрагентов.
 */
interface ClientsFilterControllerProvider {

    /** Контроллер фильтров клиентов. */
    val filterController: ClientFilterController

    /**
     * Фильтры списка клиентов.
     *
     * При вызове возвращает [ClientCollectionFilter] с применёнными одиночными фильтрами.
     */
    fun getFilter(): ClientCollectionFilter

    /** Кратко о выбранных фильтрах.*/
    fun getFiltersBrief(): List<PlatformSbisString>
}
