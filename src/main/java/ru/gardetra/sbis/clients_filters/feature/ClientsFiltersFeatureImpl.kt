/*
 * Builds the clients list filters panel by passing the client responsible employee selection use
 * case to FiltersPanelApi.
 */
package ru.gardetra.sbis.clients_filters.feature

import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase

/**
 * Реализация фичи фильтров в списке клиентов.
 */
internal class ClientsFiltersFeatureImpl(
    private val filtersPanelApi: Lazy<FiltersPanelApi>
) : ClientsFiltersFeature {

    /**
     * The getter calls create on every read, passing null as the second argument.
     */
    override val filtersPanel: DialogFragment
        get() = filtersPanelApi.value.create(RecipientSelectionUseCase.ClientResponsibleEmployee, null)

}
