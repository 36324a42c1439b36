/*
 * Shows the clients filter list in a vertical RecyclerView whose adapter binds four Filter
 * subtypes to their own item layouts. Items come from FiltersViewModel.allFilterItems, read once
 * at view creation and again on every updateFilters emission. The view model's store is found by
 * clientsFiltersViewModelStore, which walks up parent fragments to the one marked
 * ClientsFilterViewModelStoreOwner.
 */
package ru.gardetra.sbis.clients_filters.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_filters.view_model.Filter
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel

/**
 * Корневой фрагмент фильтров клиентов.
 */
class ClientsFilterRootFragment : Fragment() {

    /** Адаптер для списка клиентских фильтров. */
    private val rootAdapter = object : ViewModelAdapter() {
        init {
            cell<Filter.Checkable>(R.layout.clients_filters_checkable_item, BR.viewModel, Filter.areItemsTheSame)
            cell<Filter.Clickable>(R.layout.clients_filters_clickable_item, BR.viewModel, Filter.areItemsTheSame)
            cell<Filter.Employee>(R.layout.clients_filters_employee_item, BR.viewModel, Filter.areItemsTheSame)
            cell<Filter.Tags>(R.layout.clients_filters_tags_item, BR.viewModel, Filter.areItemsTheSame)
        }
    }

    /** Вью-модель фильтров. */
    private val viewModel: FiltersViewModel by lazy {
        // Lazy, so the lookup first runs in onViewCreated; if no ancestor carries the annotation,
        // requireParentFragment throws at the top of the chain.
        ViewModelProvider(clientsFiltersViewModelStore())[FiltersViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.clients_filters_list_fragment, container, false)

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.clients_filters_list)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

        // Loads the items before the adapter is attached, so the first layout pass already has
        // data.
        rootAdapter.reload(viewModel.allFilterItems)
        recyclerView.adapter = rootAdapter

        // The emitted value is ignored and the whole list is reloaded; viewLifecycleOwner drops
        // this observer when the view is destroyed.
        viewModel.updateFilters.observe(viewLifecycleOwner) {
            rootAdapter.reload(viewModel.allFilterItems)
        }
    }
}
