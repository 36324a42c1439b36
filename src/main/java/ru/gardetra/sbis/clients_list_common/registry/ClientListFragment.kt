/*
 * Shows a hierarchical client list in a themed fragment, driven by a list view model built with
 * createCollectionWithCollectionStore and by a host store found through findStore. newInstance
 * writes the item behavior, the navigation container model and a theme into the arguments, and
 * lazy properties read them back. Once the view exists, path changes, swipe actions and item
 * clicks from the view model become breadcrumb updates and events sent to the host store. Reset
 * events from the host store flow back into the view model. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.clients_list_common.registry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.clients_datasource.domain.mapToModel
import ru.gardetra.sbis.clients_datasource.domain.toType
import ru.gardetra.sbis.clients_list_common.R
import ru.gardetra.sbis.clients_list_common.databinding.ClientsListComponentFragmentBinding
import ru.gardetra.sbis.clients_list_common.registry.data.BreadCrumbState
import ru.gardetra.sbis.clients_list_common.registry.data.ClientItemBehavior
import ru.gardetra.sbis.clients_list_common.registry.data.SelectionMode
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.breadcrumbs.folderpath.FolderPathView
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.service.generated.PathModel
import java.util.HashMap
import java.util.UUID

/**
 * Экран со списком клиентов в виде иерархии.
 *
 * Может работать в двух режимах, см [ClientItemBehavior].
 * Экран привязан к ручке списков 'Клиенты' (см [HClientListViewModel] ).
 */
class ClientListFragment : ListComponentFragment<HClientListViewModel, ClientCollectionFilter, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>(), ActiveTabOnClickListener {

    /**
     * Holds the binding only while the view exists; the binding getter throws outside that window.
     */
    private var _binding: ClientsListComponentFragmentBinding? = null

    /**
     * Resolved on first access, so the lookup waits until the view model, a click or a flow
     * collector first needs it.
     */
    private val hostStore: ClientsListHostStore<*, *, *> by lazy {
        findStore(ClientsListHostStore::class).value
    }

    /**
     * Read from the arguments written by newInstance; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val itemBehavior by lazy {
        requireArguments().getKeySpec(itemBehaviorKeySpec)
    }

    /**
     * The !! makes a missing container model fail on first access, which happens in
     * initBreadCrumbs.
     */
    private val navContainerModel by lazy {
        requireArguments().getKeySpec(navContainerKeySpec)!!
    }

    /**
     * Built on first access. The mapper is fetched from the host store through a lambda, and the
     * host store is also passed as the search text and clients access provider through lazy
     * wrappers, so building this object does not yet look up the store.
     */
    private val listViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>> by lazy {
        createCollectionWithCollectionStore(
            fragment = this,
            mapperProvider = { hostStore.provideMapper() },
            searchTextProvider = lazy { hostStore },
            clientsAccessProvider = lazy { hostStore }
        )
    }

    override val viewModel get() = listViewModel

    private val binding get() = _binding!!

    /**
     * Tapping the already active navigation tab reloads the list.
     */
    override fun onActiveTabClicked(item: NavigationItem) {
        listViewModel.refresh()
    }

    /** @SelfDocumented */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The theme comes from the arguments; getThemeRes throws when none was stored, so the
        // fragment must be created through newInstance.
        val themedContext = ContextThemeWrapper(requireContext(), getThemeRes(requireArguments()))
        val themedInflater = inflater.cloneInContext(themedContext)
        _binding = ClientsListComponentFragmentBinding.inflate(themedInflater, container, false)
        return binding.root
    }

    /** @SelfDocumented */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }

    /** @SelfDocumented */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initList binds the view model to the list component before the add button and
        // breadcrumbs are set up.
        initList()
        initAddView()
        initBreadCrumbs()
        // Reset requests from the host store are applied to the list; null events are ignored.
        launchOnCreated {
            hostStore.toCollectionEventsFlow.collect {
                when (it) {
                    is ResetCollection -> {
                        listViewModel.reset(it.filter)
                    }
                    null -> Unit
                }
            }
        }
    }

    private fun initAddView() {
        binding.clientAdd.run {
            isVisible = true
            setOnClickListener {
                // The store call runs in a coroutine tied to the view lifecycle, so it is
                // cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    hostStore.onPlusButtonCLicked()
                }
            }
        }
    }

    private fun initBreadCrumbs() {
        binding.clientsNavigationContainer.run {
            clientsNavContainerTitle.text = navContainerModel.title.getString(requireContext())
            clientListHeaderBreadcrumbs.run {
                // Breadcrumbs start INVISIBLE and keep their layout space until the first path
                // emission decides their visibility.
                setVisibility(this, false)
                setCurrentFolderClickListener {
                    // Clicking the current folder moves the list one level up.
                    listViewModel.goBackFolder()
                }
                setHomeIconClickListener {
                    // The home icon opens the root folder from the container model; a null root id
                    // gives a path whose ident is null.
                    listViewModel.openFolder(getPath(navContainerModel.rootFolderId))
                }
                setItemClickListener { item ->
                    listViewModel.openFolder(getPath(UUID.fromString(item.id)))
                }
            }
        }
    }

    /**
     * Builds a path whose ident pairs the folder id with a null second field, with an empty title
     * and a null third argument. The cast is unchecked because field1 is null here while the
     * declared type is non-null. A null id gives a null ident.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getPath(id: UUID?) = PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>(
        id?.let { ParcelableTuple2<UUID, UUID?>(field0 = id, field1 = null) as ParcelableTuple2<UUID, UUID> },
        "",
        null
    )

    private fun initList() {
        binding.clientListComponent.bindViewModel(listViewModel)
        launchOnCreated {
            // On each path emission the breadcrumbs are rebuilt, and the last element is reported
            // to the host store as the current folder. An empty path reports a null id and a null
            // name.
            listViewModel.onPath.asFlow().collect {
                updateBreadCrumbView(
                    binding.clientsNavigationContainer.clientListHeaderBreadcrumbs,
                    createBreadCrumbs(it)
                )
                val currentFolder = it.lastOrNull()
                hostStore.sendEventFromCollection(
                    EventFromCollection.UpdateFolderInfo(
                        currentFolderId = currentFolder?.ident?.field0,
                        folderName = currentFolder?.title
                    )
                )
            }
        }
        launchOnCreated {
            listViewModel.onCutomAction.collect {
                // The second element of the pair is the action key. Only DELETE_CLIENT is handled,
                // and every other action is ignored.
                val action = SwipeMenuActions.findSwipeMenuAction(it.second)
                when (action) {
                    // Items whose data is not a ClientBaseModel are skipped without sending
                    // anything.
                    SwipeMenuActions.DELETE_CLIENT -> {
                        (it.first.origin?.data?.value as? ClientBaseModel)?.let { clientBaseModel ->
                            hostStore.sendEventFromCollection(
                                EventFromCollection.RemoveClient(
                                    clientBaseModel.id,
                                    clientBaseModel.name,
                                    clientBaseModel.type.toType()
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
        launchOnCreated {
            listViewModel.onItemClickFlow.collect { clientItem ->
                val item = clientItem.origin?.data?.fieldClientBaseModel
                // A click on an item without a client model throws IllegalArgumentException inside
                // the collector.
                require(item != null) { "Client item click event without ClientBaseModel" }
                when (val behavior = itemBehavior) {
                    ClientItemBehavior.Open -> hostStore.sendEventFromCollection(
                        EventFromCollection.OpenClient(
                            item.mapToModel()
                        )
                    )
                    is ClientItemBehavior.Selection -> {
                        // In any other selection mode a click sends nothing from here.
                        if (behavior.mode == SelectionMode.SINGLE)
                            hostStore.sendEventFromCollection(
                                EventFromCollection.SelectClient(
                                    item.mapToModel()
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * For a path [root, A, B, C] of size 4, the header and home icon are shown, the title is C and
     * the crumbs are A and B. For [root, A], the header is shown without a home icon, the title is
     * A and there are no crumbs. With one element the header is hidden.
     */
    private fun createBreadCrumbs(path: List<PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>>): BreadCrumbState =
        BreadCrumbState(
            isVisibleHeader = path.size > 1,
            isVisibleHomeIcon = path.size > 2,
            title = path.lastOrNull()?.title ?: "",
            breadcrumbs = path.middleFolders().map {
                // The crumb id is the folder UUID as text, which the item click listener in
                // initBreadCrumbs parses back with UUID.fromString.
                BreadCrumb(
                    title = it.title,
                    id = it.ident?.field0.toString()
                )
            }
        )

    private fun setVisibility(folderPath: FolderPathView, isVisible: Boolean) {
        // Hiding uses INVISIBLE rather than GONE, so the space the view takes stays reserved.
        folderPath.visibility = when {
            isVisible -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    /**
     * Обновляет состояние окна с хлебными крошками
     * @param crumbState измененное состояние работы с окном хлебные крошки.
     */
    private fun updateBreadCrumbView(
        folderPath: FolderPathView,
        crumbState: BreadCrumbState
    ) {
        folderPath.setItems(crumbState.breadcrumbs)
        folderPath.setTitle(crumbState.title)
        setVisibility(folderPath, crumbState.isVisibleHeader)
        folderPath.setHomeIconVisible(crumbState.isVisibleHomeIcon)
    }

    companion object {
        /**
         * Drops the first and last elements: size 4 gives indexes 1 and 2, size 3 gives index 1
         * only, and size 2 or less gives an empty list.
         */
        private fun <T> List<T>.middleFolders() = when {
            size > 2 -> subList(1, size - 1)
            else -> emptyList()
        }

        private const val THEME_RES = "THEME_RES"
        /**
         * Bundle.getInt returns 0 for a missing key, so a zero theme is treated as absent and
         * raises IllegalStateException.
         */
        @StyleRes
        private fun getThemeRes(bundle: Bundle) =
            bundle.getInt(THEME_RES).takeIf { it != 0 } ?: error("Unable to show selector without theme")
        private fun setThemeRes(bundle: Bundle, @StyleRes themeRes: Int) {
            bundle.putInt(THEME_RES, themeRes)
        }

        /**
         * Stores the behavior as a Parcelable under a fixed key, with matching put and get
         * functions for both Bundle and Intent.
         */
        private val itemBehaviorKeySpec: KeySpec<ClientItemBehavior> = KeySpecImpl(
            "item_behavior_key",
            Bundle::putParcelable,
            Bundle::getParcelableUniversally,
            Intent::putExtra,
            Intent::getParcelableUniversally
        )
        /**
         * Uses the same Parcelable scheme as the behavior spec, under its own key, for the
         * navigation container model.
         */
        private val navContainerKeySpec: KeySpec<ClientsNavContainerModel> = KeySpecImpl(
            "nav_container_key",
            Bundle::putParcelable,
            Bundle::getParcelableUniversally,
            Intent::putExtra,
            Intent::getParcelableUniversally
        )

        /**
         * Must be called after the view is created, because viewLifecycleOwner throws before that.
         * The block runs while the view lifecycle is at least CREATED and is cancelled when the
         * view is destroyed.
         */
        private fun Fragment.launchOnCreated(block: suspend CoroutineScope.() -> Unit) {
            val viewOwner = viewLifecycleOwner
            viewOwner.lifecycleScope.launch {
                viewOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    block(this)
                }
            }
        }

        /**
         * Создает новый экземпляр фрагмента
         */
        fun newInstance(
            behavior: ClientItemBehavior,
            model: ClientsNavContainerModel,
            @StyleRes theme: Int = R.style.ClientsComponentsDefaultTheme,
        ): ClientListFragment {
            val fragment = ClientListFragment()
            val args = Bundle()
            // The behavior and container model are stored through their key specs, so the lazy
            // properties read them back with the same keys.
            args.putKeySpec(itemBehaviorKeySpec, behavior)
            args.putKeySpec(navContainerKeySpec, model)
            // When no theme is passed, ClientsComponentsDefaultTheme is stored, which getThemeRes
            // later reads in onCreateView.
            setThemeRes(args, theme)
            fragment.arguments = args
            return fragment
        }
    }
}
