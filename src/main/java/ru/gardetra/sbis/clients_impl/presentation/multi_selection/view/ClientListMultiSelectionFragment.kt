/*
 * Shows a client list in which several clients can be selected, filtered by folder and search
 * text. onAttach reads the data and view parameters from the fragment arguments and injects the
 * view model through the clients component. onCreateView wires the list component to a service,
 * mapper and stub factory that are built lazily from view model state. onViewCreated sets the
 * toolbar scroll mode, then links the search input and the view model's LiveData. Results,
 * selection changes and loss of access go to the parent fragment if it implements
 * ClientsMultiSelectionContract, otherwise to the activity, while apply, reset and back press are
 * passed to the view model.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_datasource.domain.ClientCrud3ServiceWrapper
import ru.gardetra.sbis.clients_feature.ClientsMultiSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.ClientsComponentProvider
import ru.gardetra.sbis.clients_impl.databinding.ClientsImplFragmentMultiSelectionBinding
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.domain.ClientMultiSelectionMapper
import ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.factory.ClientStubViewContentFactoryImpl
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crm.generated.ClientPaginableCollection
import ru.gardetra.sbis.crud3.ListComponentView

/**
 * Фрагмент для вывода списка клиентов с возможностью множественного выбора.
 * Клиенты для вывода фильтруются по папке и строке поиска.
 */
class ClientListMultiSelectionFragment : Fragment(),
    ClientsMultiSelectionContract.ActionHandler, FragmentBackPress {

    /**
     * Non-null only between onCreateView and onDestroyView. setListeners dereferences it with !!,
     * so it must run only inside that window.
     */
    private var binding: ClientsImplFragmentMultiSelectionBinding? = null

    @Inject
    lateinit var viewModel: ClientListMultiSelectionViewModel

    /**
     * Holds the search-input subscriptions. It is cleared rather than disposed in onDestroyView,
     * so the same container can take new subscriptions when the view is recreated.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read first during onAttach, so the arguments must already hold this key, as createInstance
     * ensures. If they do not, the !! throws.
     */
    private val viewParams: MultiSelectionListModuleContract.ViewParams by lazy {
        requireArguments().getParcelable(CLIENT_MULTI_SELECTION_LIST_VIEW_PARAMS)!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! fails fast if the fragment was created without createInstance and the data
        // parameters are missing.
        val clientsMultiSelectionParams = requireArguments().getParcelable<MultiSelectionListModuleContract.DataParams>(
            CLIENT_MULTI_SELECTION_LIST_DATA_PARAMS
        )!!

        // Injection must happen here, before onCreateView, because the lateinit viewModel is read
        // there; reading it earlier throws UninitializedPropertyAccessException.
        ClientsComponentProvider.get(context)
            .clientMultiSelectionComponent
            .create(this, clientsMultiSelectionParams, viewParams)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = ClientsImplFragmentMultiSelectionBinding.inflate(inflater, container, false)

        // Each dependency is passed as a lazy, so the service, mapper and stub factory are created
        // only when the list component first asks for them, and they read viewModel state at that
        // moment.
        viewModel.setListComponent(
            ListComponentView.inject(
                listView = binding.clientsImplListView,
                lifeCycleOwner = this@ClientListMultiSelectionFragment,
                crud3ServiceDeferred = lazy {
                    ClientCrud3ServiceWrapper(ClientPaginableCollection.instance(), viewModel.filter)
                },
                mapperWrapperDeferred = lazy {
                    ClientMultiSelectionMapper(
                        searchQuery = viewModel.searchText,
                        selectedIds = viewModel.selectedIdsData,
                        displayedFields = viewParams.displayedFields,
                        onClick = viewModel::onClickClient,
                        onFolderClick = viewModel::onClickFolder
                    )
                },
                contentFactoryWrapperDelegateDeferred = lazy {
                    ClientStubViewContentFactoryImpl(viewModel.searchText, viewModel.hasAccess)
                }
            )
        )

        // Kept after the list is wired so that onViewCreated and setListeners can reach the views;
        // onDestroyView resets it to null.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!
        binding.clientsImplCollapsingToolbar.apply {
            val params: AppBarLayout.LayoutParams = layoutParams as AppBarLayout.LayoutParams
            // Scroll plus enter-always plus snap lets the toolbar slide away on downward
            // scrolling, reappear on any upward scroll and settle fully shown or hidden. Removing
            // the outline provider also drops the app bar shadow in this mode.
            if (viewParams.needHideOnScrollSearchPanel) {
                binding.clientsImplAppBarLayout.outlineProvider = null
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            } else {
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }
            // The modified params are assigned back so that the new scroll flags take effect.
            layoutParams = params
        }

        setListeners()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are dropped together with the view, so no callback touches a binding that
        // is about to become null.
        compositeDisposable.clear()
        binding = null
    }

    private fun setListeners() {
        // Input search
        binding!!.clientsImplSearchInput.run {
            // Входное событие на отмену поиска. Значение поисковой строки очищается
            cancelSearchObservable()
                    .subscribe {
                        searchText = ""
                    }
                    .storeIn(compositeDisposable)

            // Подписка на входное событие изменения поисковой строки. Начальные пустые строки пропускаются,
            // непустые строки короче 3-х символов не обрабатываются
            searchQueryChangedObservable()
                    .skipWhile { it.isBlank() }
                    .subscribe {
                        when {
                            it.isBlank() -> viewModel.updateSearchText("")
                            it.trim().length > 2 -> viewModel.updateSearchText(it)
                        }
                    }
                    .storeIn(compositeDisposable)

            //Поиск по кнопке ввода
            searchFieldEditorActionsObservable()
                    .filter { it == EditorInfo.IME_ACTION_SEARCH }
                    .map { searchText }
                    .subscribe {
                        this.hideKeyboard()
                        if (!it.isBlank()) {
                            viewModel.updateSearchText(it)
                        }
                    }
                    .storeIn(compositeDisposable)
        }

        //обработка коллбеков событий на вьюмодели
        viewModel.navigation.observe(viewLifecycleOwner) {
            // Only ChoiceClients is handled; any other navigation event is ignored.
            when (it) {
                is ClientsMultiEvents.ChoiceClients -> onChoicesClients(it.clients)
            }
        }

        // A null value is skipped; only false leads to a no-data report.
        viewModel.hasAccess.observe(viewLifecycleOwner) { hasAccess ->
            hasAccess?.let { onHasAccess(it) }
        }

        viewModel.isNeedSearchPanel.observe(viewLifecycleOwner) { isNeedSearchPanel ->
            binding?.clientsImplSearchInput?.isVisible = isNeedSearchPanel
        }

        // The selected ids are converted to a set, so the host receives each id once.
        viewModel.selectedIdsData.observe(viewLifecycleOwner) {
            onChangedClients(it.toSet())
        }
    }

    /**
     * Выбраны клиенты.
     *
     * @param clients выбранные клиенты
     */
    private fun onChoicesClients(clients: List<CrmClient.Client>) {
        ((parentFragment as? ClientsMultiSelectionContract) ?: activity as? ClientsMultiSelectionContract)
            ?.onReturnClients(clients)
    }

    /**
     * При изменении выбора
     *
     * @param selectedItems идентификаторы выбранных клиентов и папок
     */
    private fun onChangedClients(selectedItems: Set<Long>) {
        ((parentFragment as? ClientsMultiSelectionContract) ?: activity as? ClientsMultiSelectionContract)
            ?.onChangedClients(selectedItems)
    }

    /**
     * Нет данных.
     *
     * @param reason причина отсутствия данных.
     */
    private fun onNoData(reason: ClientsMultiSelectionContract.Reason) {
        ((parentFragment as? ClientsMultiSelectionContract) ?: activity as? ClientsMultiSelectionContract)
            ?.onNoDataEvent(reason)
    }

    /**
     * Установлены права доступа
     *
     * @param value есть ли доступ
     */
    private fun onHasAccess(value: Boolean) {
        // Access granted produces no event; only denial is reported to the host, with the
        // NO_ACCESS reason.
        if (!value) {
            onNoData(ClientsMultiSelectionContract.Reason.NO_ACCESS)
        }
    }


    /**
     * @return обработано ли нажатие назад выходом из папки
     */
    private fun performBackPressed(): Boolean = viewModel.onExitFolder()

    /**
     * Called by the host through ActionHandler; the view model decides what applying the selection
     * means.
     */
    override fun onApply() {
        viewModel.onApply()
    }

    /**
     * Called by the host through ActionHandler, like onApply.
     */
    override fun onReset() {
        viewModel.onReset()
    }

    /**
     * Returns true only when the view model left a folder; on false the host handles back itself.
     */
    override fun onBackPressed(): Boolean = performBackPressed()

    companion object {

        // These keys are shared by createInstance and the reads in onAttach and viewParams, so a
        // renamed key must change in both places.
        private const val CLIENT_MULTI_SELECTION_LIST_DATA_PARAMS = "CLIENT_MULTI_SELECTION_LIST_DATA_PARAMS"
        private const val CLIENT_MULTI_SELECTION_LIST_VIEW_PARAMS = "CLIENT_MULTI_SELECTION_LIST_VIEW_PARAMS"

        /**
         * Возвращает новый экземпляр данного фрагмента с установленными аргументами.
         *
         * @param params параметры данных модуля.
         * @param viewParams параметры отображения модуля.
         * @return новый экземпляр данного фрагмента.
         */
        fun createInstance(
            params: MultiSelectionListModuleContract.DataParams,
            viewParams: MultiSelectionListModuleContract.ViewParams
        ): ClientListMultiSelectionFragment =
            ClientListMultiSelectionFragment().apply {
                // Parameters are passed as arguments so they survive fragment recreation and are
                // still available to the next onAttach.
                arguments = Bundle().apply {
                    putParcelable(CLIENT_MULTI_SELECTION_LIST_DATA_PARAMS, params)
                    putParcelable(CLIENT_MULTI_SELECTION_LIST_VIEW_PARAMS, viewParams)
                }
            }
    }

}
