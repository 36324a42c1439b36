/*
 * Shows the contractors found by a suggestion search, built on the list component fragment base. A
 * lazily created list view model, backed by ClientsContractorsMapper and the default stub factory,
 * is exposed as viewModel and also handed to a Dagger component in onCreate. The injector returns
 * the controller. The view implementation is created by a factory lambda that reads binding, so it
 * can only run while the view exists, between onCreateView and onDestroyView. Back presses are
 * forwarded to the topmost child fragment.
 */
package ru.gardetra.sbis.clients_suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_suggestion.databinding.ClientsSuggestionContractorsListFragmentBinding
import ru.gardetra.sbis.clients_suggestion.di.DaggerClientsContractorComponent
import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorController
import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorsViewImpl
import ru.gardetra.sbis.clients_suggestion.ui.items.ClientsContractorsMapper
import ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Фрагмент поиска контрагента.
 */
class ClientsSuggestionFragment :
    ListComponentFragment<ClientsContractorsViewModel, ClientsContractorsCollectionFilter,
        PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>(),
    FragmentBackPress {

    /**
     * Bundle.getBoolean yields false for a missing key, so requireNotNull fails only when
     * arguments are null; the check runs on first access, not at construction.
     */
    private val isFullScreen: Boolean by lazy {
        requireNotNull(arguments?.getBoolean(IS_FULL_SCREEN_KEY))
    }

    /**
     * Created on first access, so viewModel and the component built in onCreate share one
     * instance; VIEW_POST_SIZE is passed as viewPostSize.
     */
    private val clientContractorsViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ClientsContractorsCollectionFilter, ClientsContractorsViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>> by lazy {
        createListComponentViewViewModel(
            this, lazy { ClientsContractorsMapper() },
            lazy { DefaultStubViewContentFactory() }, viewPostSize = VIEW_POST_SIZE
        )
    }

    override val viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ClientsContractorsCollectionFilter, ClientsContractorsViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>
        get() = clientContractorsViewModel

    private var _binding: ClientsSuggestionContractorsListFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var controller: ClientsContractorController? = null

    /**
     * Only the last child fragment is asked. With no children, or when that child does not
     * implement FragmentBackPress, the result is false and the caller handles back.
     */
    override fun onBackPressed(): Boolean =
        childFragmentManager.fragments.lastOrNull()?.let { (it as? FragmentBackPress)?.onBackPressed() } ?: false

    companion object {

        private const val IS_FULL_SCREEN_KEY = "is full screen"
        private const val VIEW_POST_SIZE = 20

        fun newInstance(isFullScreen: Boolean): ClientsSuggestionFragment = ClientsSuggestionFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_FULL_SCREEN_KEY, isFullScreen)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is read when the lambda runs, not when it is passed, so the component must
        // invoke it only after onCreateView has set _binding.
        val component = DaggerClientsContractorComponent.factory().create(this) { _ ->
            ClientsContractorsViewImpl(
                clientContractorsViewModel,
                binding,
                isFullScreen
            )
        }
        controller = component.injector().inject(this, clientContractorsViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ClientsSuggestionContractorsListFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained; until the next
        // onCreateView, reading binding throws.
        _binding = null
    }
}
