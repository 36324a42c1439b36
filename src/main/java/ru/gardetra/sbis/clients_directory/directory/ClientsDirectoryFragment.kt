/*
 * A fragment that shows a client directory list. Its display settings and type scope come from its
 * arguments, which only newInstance fills in. In onCreate it builds a Dagger component from the
 * host component found for this fragment, injects itself, and keeps the controller it gets back.
 * The view model the base list fragment needs is taken from that controller. Back presses go first
 * to the topmost child fragment, then to the controller.
 */
package ru.gardetra.sbis.clients_directory.directory

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_directory.databinding.ClientsDirectoryFragmentBinding
import ru.gardetra.sbis.clients_directory.directory.di.ClientsDirectoryComponent
import ru.gardetra.sbis.clients_directory.directory.di.DaggerClientsDirectoryComponent
import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryController
import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryViewImpl
import ru.gardetra.sbis.clients_directory.ClientsDirectoryPlugin
import ru.gardetra.sbis.clients_directory.host.di.ClientsListHostComponent
import ru.gardetra.sbis.clients_list_common.registry.data.ListDisplayData
import ru.gardetra.sbis.clients_list_common.registry.data.SelectionMode
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Фрагмент каталога клиентов.
 */
internal class ClientsDirectoryFragment : ListComponentFragment<HClientListViewModel,
        ClientCollectionFilter, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>,
        ParcelableTuple2<UUID, UUID>>(), FragmentBackPress {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep the view
     * after it is destroyed.
     */
    private var binding: ClientsDirectoryFragmentBinding? = null

    /**
     * Read lazily from the arguments. The !! throws on first access if the fragment was made
     * without newInstance's bundle.
     */
    private val listDisplayData: ListDisplayData by lazy {
        requireArguments().getParcelableUniversally(LIST_DISPLAY_DATA_KEY, ListDisplayData::class.java)!!
    }
    private val typeScope: ClientsTypeScope by lazy {
        requireArguments().getParcelableUniversally(TYPE_SCOPE_KEY, ClientsTypeScope::class.java)!!
    }

    /**
     * Looked up relative to this fragment on first use, which comes from building diComponent in
     * onCreate.
     */
    private val hostComponent: ClientsListHostComponent by lazy {
        ClientsListHostComponent.find(this)
    }
    /**
     * The view factory ignores its first argument. It turns on multi-select only for
     * SelectionMode.MULTI, and shows filtering only when the plugin has a filterFeatureProvider
     * and listDisplayData asks for it. Its binding!! means the factory must run while the view
     * exists.
     */
    private val diComponent: ClientsDirectoryComponent by lazy {
        DaggerClientsDirectoryComponent
            .factory()
            .create(hostComponent) { _, viewModel, strings ->
                ClientsDirectoryViewImpl(
                    requireContext(),
                    binding!!,
                    viewModel,
                    listDisplayData.viewParams,
                    listDisplayData.selectionMode == SelectionMode.MULTI,
                    ClientsDirectoryPlugin.filterFeatureProvider != null &&
                            listDisplayData.shouldShowFiltering,
                    strings
                )
            }
    }
    /**
     * Null until onCreate runs; onBackPressed falls back to false while it is null.
     */
    private var controller: ClientsDirectoryController? = null

    /**
     * Throws if read before onCreate has set controller.
     */
    override val viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
            ClientCollectionFilter, HClientListViewModel,
            PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>,
            ParcelableTuple2<UUID, UUID>>
        get() = controller!!.listComponentViewModel

    override fun onBackPressed(): Boolean {
        // The last child fragment counts as the topmost one. With no children this is null, and
        // the press goes to the controller.
        val top = childFragmentManager.fragments.lastOrNull()
        return when (top) {
            is FragmentBackPress -> top.onBackPressed()
            is Content -> top.onBackPressed()
            is ContainerMovableDelegate -> {
                // backPressed gives no result, so the press is always reported as handled here.
                top.backPressed()
                true
            }
            else -> controller?.onBackPressed() ?: false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first use of diComponent builds the component and finds the host, after
        // super.onCreate has run.
        controller = diComponent.injector().inject(this, listDisplayData, typeScope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        return ClientsDirectoryFragmentBinding
            .inflate(inflater, container, false)
            .also {
                binding = it
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * These keys link newInstance to the lazy reads above, so a change to one must be made in
         * both places.
         */
        private const val LIST_DISPLAY_DATA_KEY = "list_display_data_key"
        private const val TYPE_SCOPE_KEY = "type_scope_key"

        /**
         * Инициализация фрагмента.
         */
        fun newInstance(
            data: ListDisplayData,
            scope: ClientsTypeScope,
        ) = ClientsDirectoryFragment().apply {
            // Both values go in as Parcelables and are read back through getParcelableUniversally.
            arguments = bundleOf(
                LIST_DISPLAY_DATA_KEY to data,
                TYPE_SCOPE_KEY to scope
            )
        }
    }
}
