/*
 * Shows a vertical list of client-type choices and stores the chosen one in FiltersViewModel.
 * onCreateView inflates the layout and keeps the RecyclerView. onViewCreated then builds three
 * items, seeds the adapter with the view model's current type and attaches it, so list must be set
 * before onViewCreated runs.
 */
package ru.gardetra.sbis.clients_filters.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_filters.ClientTypeItem
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_filters.presentation.adapter.ClientTypeAdapter
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel

internal class ClientTypesListFragment : Fragment() {

    private lateinit var clientTypesAdapter: ClientTypeAdapter

    /**
     * Resolved through clientsFiltersViewModelStore() instead of this fragment's own store. It
     * is lazy, so the lookup first happens in onViewCreated.
     */
    private val viewModel: FiltersViewModel by lazy {
        ViewModelProvider(clientsFiltersViewModelStore())
            .get(FiltersViewModel::class.java)
    }
    private lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.clients_filters_list_fragment, container, false)
        // The !! makes a missing list id fail here, during inflation.
        list = rootView.findViewById<RecyclerView>(R.id.clients_filters_list)!!
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "all" label is paired with null rather than a ClientType value.
        val clientTypes = listOf(
            ClientTypeItem(requireContext().resources.getString(R.string.clients_filters_client_type_all), null),
            ClientTypeItem(requireContext().resources.getString(R.string.clients_filters_client_type_organisations), ClientType.COMPANY),
            ClientTypeItem(requireContext().resources.getString(R.string.clients_filters_client_type_individual), ClientType.PERSON)
        )

        // Rebuilt on each view creation from the view model's current type; each selection goes to
        // updateClientType, so the choice lives in the view model, not the adapter.
        clientTypesAdapter = ClientTypeAdapter(clientTypes, viewModel.getClientType(), onSelected = {
            viewModel.updateClientType(it)
        })

        list.layoutManager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
        list.adapter = clientTypesAdapter
    }

}
