/*
 * Defines the contract of an MVIKotlin store for a list of organisations: UI intents come in, a
 * filter-based state comes out, and one-off labels are emitted. Intents carry search text, sets of
 * organisation id tuples, a filter anchor view, and toggles between showing all or only active
 * organisations. Labels hand the outside world resolved Organisation lists, a filter popup request
 * and a setting flag. State derives its caption and search mode from the filter.
 */
package ru.gardetra.sbis.our_organisations.list.store

import android.view.View
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.our_organisations.R
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.list.data.OurOrgFilter
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStore.Intent
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStore.Label
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStore.State

interface OurOrgListStore : Store<Intent, State, Label> {

    sealed interface Intent {
        data class SearchTextChanged(val searchText: String) : Intent
        data class SaveOrganisations(val idsOrganisations: Set<ParcelableTuple1<String>>) : Intent
        data class UpdateSelectedOrganisations(val idsOrganisations: Set<ParcelableTuple1<String>>) : Intent
        data class OpenFilter(val anchor: View) : Intent
        data object OnShowAllOrganisation : Intent
        data object OnShowActiveOrganisation : Intent
        data object ResetSelection : Intent
    }

    /**
     * selectedFilter is a body property, so copy() recomputes it, but it is left out of equals,
     * hashCode and toString.
     */
    data class State(val filter: OurOrgFilter, val isInitFilter: Boolean = true) {
        // Filter caption is shown only when eliminated organisations are included
        val selectedFilter: SbisString? = if (filter.withEliminated) {
            PlatformSbisString.Res(R.string.our_org_filter_state_all)
        } else {
            null
        }

        /**
         * Both a null and an empty search string mean "not searching", while a string of spaces
         * such as " " counts as a search.
         */
        fun isSearchState(): Boolean {
            return !filter.searchString.isNullOrEmpty()
        }
    }

    sealed interface Label {
        data class OpenFilter(val anchor: View, val withEliminated: Boolean) : Label
        data class SaveOrganisations(val organisations: List<Organisation>) : Label
        data class UpdateSelectedOrganisations(val organisations: List<Organisation>) : Label
        data class SaveIsManagementAccountEnabled(val isEnabled: Boolean) : Label
    }
}
