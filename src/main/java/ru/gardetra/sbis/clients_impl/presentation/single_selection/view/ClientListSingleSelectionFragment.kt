/*
 * A dialog fragment that lets the user pick one client from a paged list, with search, filters and
 * folder navigation. onAttach reads the data and view params from the arguments and injects the
 * view model. onCreateView gives the view model a list component whose parts are built lazily from
 * view model state. onViewCreated picks the search panel and back button by navigation mode,
 * builds the widget and calls setListeners, which links search input to the view model and view
 * model LiveData to the widget. A choice or a close is reported to the parent fragment, or else to
 * the activity, and the dialog is then dismissed if it is showing.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_datasource.domain.ClientCrud3ServiceWrapper
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.ListDisplayMode
import ru.gardetra.sbis.clients_feature.data.NavigationDisplayMode
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.clients_impl.ClientsComponentProvider
import ru.gardetra.sbis.clients_impl.databinding.ClientsImplFragmentSingleSelectionBinding
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.single_selection.domain.ClientsDirectoryItemMapper
import ru.gardetra.sbis.clients_impl.presentation.single_selection.domain.ClientsRegistryItemMapper
import ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.factory.ClientStubViewContentFactoryImpl
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crm.generated.ClientPaginableCollection
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler

/**
 * Фрагмент модуля списка для выбора одного клиента/подразделения.
 */
internal class ClientListSingleSelectionFragment : DialogFragment(), FragmentBackPress, ContentActionHandler {

    /**
     * Set by inject in onAttach, so any use before onAttach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ClientListSingleSelectionViewModel

    /**
     * Read from the arguments on first access; the !! throws unless the arguments were built by
     * createInstance.
     */
    private val viewParams: SingleSelectionListModuleContract.ViewParams by lazy {
        requireArguments().getParcelable<SingleSelectionListModuleContract.ViewParams>(CLIENT_SINGLE_SELECTION_LIST_VIEW_PARAMS)!!
    }

    /**
     * onDestroyView clears rather than disposes it, so the same container accepts new
     * subscriptions when the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Assigned in onViewCreated before setListeners, whose LiveData observers call it;
     * setListeners must keep running after this assignment.
     */
    private lateinit var widget: ClientListSingleSelectionViewImpl

    /**
     * Non-null only between onCreateView and onDestroyView; every !! access in this class relies
     * on being called inside that window.
     */
    private var binding: ClientsImplFragmentSingleSelectionBinding? = null

    companion object {
        private const val CLIENT_SINGLE_SELECTION_LIST_DATA_PARAMS = "CLIENT_SINGLE_SELECTION_LIST_DATA_PARAMS"
        private const val CLIENT_SINGLE_SELECTION_LIST_VIEW_PARAMS = "CLIENT_SINGLE_SELECTION_LIST_VIEW_PARAMS"

        /**
         * Both params are stored as Parcelables, and onAttach requires both of them to be present.
         */
        fun createInstance(
            listDataParams: SingleSelectionListModuleContract.DataParams,
            listViewParams: SingleSelectionListModuleContract.ViewParams
        ): ClientListSingleSelectionFragment {
            return ClientListSingleSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CLIENT_SINGLE_SELECTION_LIST_DATA_PARAMS, listDataParams)
                    putParcelable(CLIENT_SINGLE_SELECTION_LIST_VIEW_PARAMS, listViewParams)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = requireArguments()
        val dataParams = arguments
            .getParcelable<SingleSelectionListModuleContract.DataParams>(CLIENT_SINGLE_SELECTION_LIST_DATA_PARAMS)!!
        val viewParams = arguments
            .getParcelable<SingleSelectionListModuleContract.ViewParams>(CLIENT_SINGLE_SELECTION_LIST_VIEW_PARAMS)!!

        // Injection happens in onAttach, so viewModel is ready before onCreateView and
        // onViewCreated use it.
        ClientsComponentProvider
            .get(context)
            .clientSingleSelectionComponent()
            .create(this, viewParams, dataParams)
            .inject(this)
    }

    override fun onBackPressed(): Boolean = performBackPressed()

    /**
     * System back inside the dialog only goes through performBackPressed and never calls super, so
     * the dialog is not cancelled by default; it leaves a folder or closes without a choice.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : Dialog(requireContext(), theme) {
        override fun onBackPressed() {
            performBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Тема не задана: берём тему диалога из атрибута или тему по умолчанию.
        if (theme == 0) {
            val dialogTheme = ThemeUtil.getDataFromAttrOrNull(
                requireContext(),
                R.attr.clientsDialogTheme,
                returnResourceValue = false
            ) ?: R.style.Theme_Clients_Dialog_Light
            setStyle(STYLE_NORMAL, dialogTheme)

            val typedStyleId = requireContext()
                .theme
                .obtainStyledAttributes(dialogTheme, intArrayOf(R.attr.clientsDialogTheme))
                .run {
                    // The TypedArray must be recycled after reading; also() returns the id and
                    // recycles in one step.
                    getResourceId(0, R.style.Theme_Clients_Dialog_Light).also { recycle() }
                }
            setStyle(STYLE_NORMAL, typedStyleId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views are inflated through this wrapper, so they get clientsSelectionTheme from the
        // attribute or Theme_Clients_Selection as default.
        val contextWrapper = ThemeContextBuilder(
            context = requireContext(),
            owner = this,
            defaultThemeAttrId = R.attr.clientsSelectionTheme,
            defaultThemeId = R.style.Theme_Clients_Selection
        ).build()

        return ClientsImplFragmentSingleSelectionBinding
            .inflate(LayoutInflater.from(contextWrapper), container, false)
            .apply {
                // The data provider, mapper and stub factory are lazy, so filter, search text and
                // access are read from the view model only when the list component first needs
                // them.
                viewModel.setListComponent(
                    ListComponentView.inject(
                        view = clientsImplListView,
                        owner = this@ClientListSingleSelectionFragment,
                        dataProvider = lazy {
                            ClientCrud3ServiceWrapper(
                                wrappedService = ClientPaginableCollection.instance(),
                                filter = viewModel.getFilter()
                            )
                        },
                        itemMapper = lazy {
                            // The mapper is chosen by listDisplayMode; both branches receive the
                            // same fields, search text and click callbacks.
                            when (viewParams.listDisplayMode) {
                                ListDisplayMode.DIRECTORY -> ClientsDirectoryItemMapper(
                                    displayedFields = viewParams.displayedFields,
                                    searchQuery = viewModel.getSearchText(),
                                    onClickClient = viewModel::onClickClient,
                                    onClickFolder = viewModel::onClickFolder
                                )

                                ListDisplayMode.REGISTRY -> ClientsRegistryItemMapper(
                                    displayedFields = viewParams.displayedFields,
                                    searchQuery = viewModel.getSearchText(),
                                    onClickClient = viewModel::onClickClient,
                                    onClickFolder = viewModel::onClickFolder
                                )
                            }
                        },
                        stubViewContentFactory = lazy {
                            ClientStubViewContentFactoryImpl(
                                searchText = viewModel.getSearchText(),
                                showButton = viewModel.getHasAccess()
                            )
                        }
                    )
                )
            }
            .also {
                binding = it
            }
            .root
    }

    override fun onDestroyView() {
        // Subscriptions are dropped before the binding is released, so no callback touches views
        // after the view is destroyed.
        compositeDisposable.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SEARCH_TOOLBAR shows the search toolbar and hides the plain toolbar and app bar; TOOLBAR
        // shows the toolbar with its left panel; CURRENT_FOLDER shows the toolbar without the left
        // panel.
        val searchToolbarMode = viewParams.navigationDisplayMode == NavigationDisplayMode.SEARCH_TOOLBAR
        binding!!.apply {
            // Блок отображения тулбара или строки поиска в моде SEARCH_TOOLBAR
            clientsImplSearchToolbar.root.isGone = !searchToolbarMode
            clientsImplToolbar.root.isVisible = !searchToolbarMode
            clientsImplToolbar.clientsImplSbisToolbar.leftPanel.isVisible =
                viewParams.navigationDisplayMode == NavigationDisplayMode.TOOLBAR

            // Блок отображения основного контента
            clientsImplAppBar.isGone = searchToolbarMode
        }

        val currentBinding = binding!!
        // Same mode-to-view selection as getSearchPanel; the two must stay in step, or the widget
        // and the listeners would use different inputs.
        val searchPanel = when (viewParams.navigationDisplayMode) {
            NavigationDisplayMode.SEARCH_TOOLBAR -> currentBinding.clientsImplSearchToolbar.clientsImplSearchInput
            else -> currentBinding.clientsImplSearchField
        }
        // Same selection as getBackPressButton; the when is exhaustive over NavigationDisplayMode,
        // so a new mode must be added here and there.
        val backPressButton = when (viewParams.navigationDisplayMode) {
            NavigationDisplayMode.SEARCH_TOOLBAR -> currentBinding.clientsImplSearchToolbar.clientsImplToolbarNavigationIcon
            NavigationDisplayMode.TOOLBAR -> currentBinding.clientsImplToolbar.clientsImplSbisToolbar.leftPanel
            NavigationDisplayMode.CURRENT_FOLDER -> currentBinding.clientsImplCurrentFolderPointer
        }
        widget = ClientListSingleSelectionViewImpl(
            searchPanel,
            currentBinding.clientsImplToolbar.clientsImplSbisToolbar,
            currentBinding.clientsImplCurrentFolderPointer,
            backPressButton,
            viewParams.searchHint,
            viewParams.registryTitle,
            viewParams.navigationDisplayMode
        )
        // Shows the starting folder from the data params before any folder event arrives.
        widget.onChangeCurrentFolder(viewModel.getDataParams().parentFolder)

        with(binding!!) {
            // Only REGISTRY lists get spacing, Offset.M converted to pixels; the decoration is
            // added per view creation, to the new list.
            if (viewParams.listDisplayMode == ListDisplayMode.REGISTRY) {
                clientsImplListView.getList().addItemDecoration(
                    LinearSpaceItemDecoration(
                        spaceSize = Offset.M.getDimenPx(requireContext())
                    )
                )
            }
        }

        setListeners()
    }

    /**
     * Reacts only to "ON_SELECTED" with data; no FilterSelectedItems means nothing happens, and
     * missing descriptions become an empty list.
     */
    override fun onContentAction(action: String, data: Bundle?) {
        if (action == "ON_SELECTED" && data != null) {
            data.getParcelable<FilterSelectedItems>("SELECTED_ITEMS")
                ?.let { filterSelectedItems ->
                    val descriptions = data.getStringArrayList("SELECTED_ITEMS_DESCRIPTION")
                        .orEmpty()
                    viewModel.updateFilter(filterSelectedItems, descriptions)
                }
        }
    }

    /**
     * The parent fragment is asked first, then the activity; if neither implements the contract,
     * no callback is made, but the dialog is still dismissed.
     */
    private fun closeWithChoice(client: CrmClient.Client) {
        val clientSingleSelectionContract =
            (parentFragment as? ClientSingleSelectionContract ?: activity as? ClientSingleSelectionContract)
        clientSingleSelectionContract?.onClickClient(client)
        // dismiss is skipped when the fragment is not shown as a dialog.
        if (dialog != null) dismiss()
    }

    private fun closeWithoutChoice() {
        val clientSingleSelectionContract =
            (parentFragment as? ClientSingleSelectionContract.Closable ?: activity as? ClientSingleSelectionContract.Closable)
        clientSingleSelectionContract?.onCloseClients()
        if (dialog != null) dismiss()
    }

    private fun getBackPressButton(): View {
        val currentBinding = binding!!
        val view = when (viewParams.navigationDisplayMode) {
            NavigationDisplayMode.SEARCH_TOOLBAR -> currentBinding.clientsImplSearchToolbar.clientsImplToolbarNavigationIcon
            NavigationDisplayMode.TOOLBAR -> currentBinding.clientsImplToolbar.clientsImplSbisToolbar.leftPanel
            NavigationDisplayMode.CURRENT_FOLDER -> currentBinding.clientsImplCurrentFolderPointer
        }
        return view
    }

    private fun getSearchPanel(): SearchInput = when (viewParams.navigationDisplayMode) {
        NavigationDisplayMode.SEARCH_TOOLBAR -> binding!!.clientsImplSearchToolbar.clientsImplSearchInput
        else -> binding!!.clientsImplSearchField
    }

    /**
     * Returns true when the view model stepped out of a folder (back consumed); otherwise closes
     * without a choice and returns false.
     */
    private fun performBackPressed(): Boolean {
        if (viewModel.exitFromFolder()) return true

        closeWithoutChoice()
        return false
    }

    private fun setListeners() {
        getSearchPanel().run {
            this.cancelSearchObservable().subscribe {
                // Cancel resets the text to "", which then arrives through the query stream below
                // as a blank query.
                setSearchText("")
            }.storeIn(compositeDisposable)

            // Blank values are dropped until the first non-blank one. After that, blank clears the
            // search and text whose trimmed length is over 2 is sent untrimmed: "ab" is ignored, "
            // abc" is sent as " abc".
            this
                .searchQueryChangedObservable()
                .skipWhile { it.isBlank() }
                .subscribe {
                    when {
                        it.isBlank() -> viewModel.updateSearchText("")
                        it.trim().length > 2 -> viewModel.updateSearchText(it)
                    }
                }.storeIn(compositeDisposable)

            // The IME search action sends the current text whatever its length, as long as it is
            // non-blank, so "ab" can be searched this way.
            this
                .searchFieldEditorActionsObservable()
                .filter { it == EditorInfo.IME_ACTION_SEARCH }
                .map { searchText }
                .subscribe {
                    hideKeyboard()
                    if (!it.isBlank()) viewModel.updateSearchText(it)
                }.storeIn(compositeDisposable)

            // Observed on the main thread because openFilters uses childFragmentManager.
            this.filterClickObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    openFilters()
                }.storeIn(compositeDisposable)
        }

        getBackPressButton().setOnClickListener {
            // false means performBackPressed has already closed without a choice; the back press
            // is then also passed to the activity's dispatcher.
            if (!performBackPressed()) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Observers are tied to viewLifecycleOwner and stop with the view. ClientSelected closes
        // with that client, folder events update the widget's folder, and other events are
        // ignored.
        viewModel.getEvent().observe(viewLifecycleOwner) { event ->
            when (event) {
                is ClientsSingleEvent.ClientSelected -> onClickClient(event.getClient())
                is ClientsSingleEvent.FolderSelected -> widget.onChangeCurrentFolder(event.getFolder())
                is ClientsSingleEvent.ExitFolder -> widget.onChangeCurrentFolder(event.getCurrentFolder())
                else -> Unit
            }
        }

        viewModel.getSelectedFilters().observe(viewLifecycleOwner) {
            // The second argument tells the widget whether no filters are selected.
            widget.setSelectedFilters(it, it.isEmpty())
        }

        viewModel.isNeedSearchPanel().observe(viewLifecycleOwner) {
            widget.setVisibleSearchPanel(it)
        }

        viewModel.isFiltersAvailable().observe(viewLifecycleOwner) {
            widget.setAvailableFiltering(it)
        }
    }

    private fun onClickClient(client: CrmClient.Client) = closeWithChoice(client)

    private fun openFilters() {
        // Opens only when filters are available and no fragment with this tag exists, so repeated
        // clicks do not stack filter screens; a null feature does nothing.
        if (viewModel.isFiltersAvailable().value == true
            && childFragmentManager.findFragmentByTag("OPEN_FILTER_LIST_TAG") == null
        ) {
            viewModel.getClientsFiltersFeature()?.run {
                openFilters(childFragmentManager, viewModel.getFilterConfig())
            }
        }
    }
}
