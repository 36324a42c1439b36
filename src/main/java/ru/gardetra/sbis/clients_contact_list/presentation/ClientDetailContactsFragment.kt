/*
 * Shows a client's contacts in a searchable list and reports the user's choices through Rx
 * subjects. Selection state lives in ContactsViewModel: onViewCreated first seeds it from the
 * arguments, then hands its selected ids to the lazily built mapper. Search text drives the CRUD
 * service wrapper and then resets the list. Reset and apply events come in through subjects and
 * are answered from the view model. In single-selection mode, each non-empty selection sends its
 * first item out at once.
 */
package ru.gardetra.sbis.clients_contact_list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_contact_list.R
import ru.gardetra.sbis.clients_contact_list.data.ContactMapperFactory
import ru.gardetra.sbis.clients_contact_list.databinding.ClientDetailContactsFragmentBinding
import ru.gardetra.sbis.clients_contact_list.di.ClientsContactListPlugin
import ru.gardetra.sbis.clients_contact_list.di.ContactsComponent
import ru.gardetra.sbis.clients_contact_list.feature.SelectionType
import ru.gardetra.sbis.clients_contact_list.viewmodel.ContactsViewModel
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactItem
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactListMultiSelectionContract
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactListSingleSelectionContract
import ru.gardetra.sbis.clients_datasource.conctacts.ClientContactsCrud3ServiceWrapper
import ru.gardetra.sbis.clients_datasource.conctacts.ClientContactsCrud3ServiceWrapperFactory
import ru.gardetra.sbis.design.list_utils.decoration.DrawableItemDecoration

/**
 * Фрагмент списка контактов карточки клиента
 *
 */
class ClientDetailContactsFragment: BaseFragment(),
    ContactListMultiSelectionContract,
    ContactListSingleSelectionContract,
    ContactListMultiSelectionContract.ContactListMultiSelectionResultContract,
    ContactListMultiSelectionContract.ContactListMultiSelectionManagerContract,
    ContactListSingleSelectionContract.ContactListSingleSelectionResultContract
{

    companion object {
        /**
         * Метод создания бандла аргументов фрагмента.
         * Переданные множества копируются в HashSet.
         */
        fun createBundle(
            clientId: UUID,
            preSelectedContactsList: Set<UUID>?,
            preSelectedContactItems: Set<Int>?,
            selectionType: SelectionType
        ) = Bundle().apply {
            // The client id and selection type are always written; the fragment reads both back
            // with hard casts, so a bundle built without them fails on first access.
            putSerializable(CLIENT_ID, clientId)
            putSerializable(SELECTION_TYPE, selectionType)
            // A null set writes no key, which the fragment later reads back as null through its
            // safe casts; non-null sets are copied into HashSet so the stored value is
            // Serializable.
            preSelectedContactsList?.also { putSerializable(SELECTED_ITEMS_IDS, HashSet(it))}
            preSelectedContactItems?.also { putSerializable(CLIENT_ITEMS_PKS, HashSet(it)) }
        }

        private const val SELECTION_TYPE = "SELECTION_TYPE"
        const val CLIENT_ID = "CLIENT_ID"
        private const val SELECTED_ITEMS_IDS = "SELECTED_ITEMS"
        const val CLIENT_ITEMS_PKS = "CLIENT_PKS"

    }

    private var _binding: ClientDetailContactsFragmentBinding? = null

    @Inject
    internal lateinit var clientContactsCrud3ServiceWrapperFactory: ClientContactsCrud3ServiceWrapperFactory

    @Inject
    internal lateinit var contactMapperFactory: ContactMapperFactory

    override val onReturnContacts: Subject<Set<ContactItem>> = PublishSubject.create()

    override val onChangedContacts: Subject<Boolean> = PublishSubject.create()

    override val onReset: Subject<Unit> = PublishSubject.create()
    override val onApply: Subject<Unit> = PublishSubject.create()
    override val onReturnContact: PublishSubject<ContactItem> = PublishSubject.create()
    // The result and manager members all point to the fragment itself, so callers reach the same
    // subjects whichever contract they use.
    override val contactListMultiSelectionResultManager: ClientDetailContactsFragment = this
    override val contactListMultiSelectionManager: ClientDetailContactsFragment = this
    override val contactListSelectionFragment: Fragment = this
    override val contactListSingleSelectionResultManager: ClientDetailContactsFragment = this

    // Cleared, not disposed, in onDestroyView, so the same container can collect subscriptions
    // again when a new view is created.
    private val disposable = CompositeDisposable()

    // The factory runs on first use of value, which must come after component.inject in onCreate
    // and after the arguments are attached.
    private val clientContactsCrud3Service: Lazy<ClientContactsCrud3ServiceWrapper> =
        lazy { clientContactsCrud3ServiceWrapperFactory.create(clientId) }

    /**
     * ID Клиента по которому фильтруются контакты
     */
    private val clientId: UUID by lazy {
        requireArguments().getSerializable(CLIENT_ID) as UUID
    }

    /**
     * Ранее выбранные контакты
     */
    private val earlySelectedId: Set<UUID>? by lazy {
        // The safe cast yields null both when the key was never written and when the stored value
        // is not a Set.
        requireArguments().getSerializable(SELECTED_ITEMS_IDS) as? Set<UUID>
    }

    private val earlySelectedPks: Set<Int>? by lazy {
        requireArguments().getSerializable(CLIENT_ITEMS_PKS) as? Set<Int>
    }

    /**
     * Тип отбора для фрагмента
     */
    private val selectionType: SelectionType by lazy {
        requireArguments().getSerializable(SELECTION_TYPE) as SelectionType
    }

    /**
     * Инжектим вьюмодель с помощью стандартного механизма.
     */
    private val viewModel: ContactsViewModel by viewModels {
        // The component is resolved only when the view model is first requested, here in
        // onViewCreated.
        component.viewModelsFactory()
    }

    private val component: ContactsComponent by lazy {
        ClientsContactListPlugin.component
    }

    // Throws if accessed before onCreateView or after onDestroyView, since _binding is null
    // outside that span.
    private val binding: ClientDetailContactsFragmentBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit factories; any lazy that uses them must not be read before this call.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ClientDetailContactsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the search and event subscriptions tied to this view, so a recreated view does not
        // stack duplicates.
        disposable.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the mapper lazy is evaluated, because that lazy reads
        // viewModel.selectedIds as its initial pks.
        viewModel.setEarlySelected(clientId, earlySelectedId, earlySelectedPks)

        val listComponent =
            binding.clientsContactListView.inject(
                fragment = this,
                wrapper = clientContactsCrud3Service,
                mapperProvider = lazy {
                    contactMapperFactory.create(
                        selectionType = selectionType,
                        initialPks = viewModel.selectedIds
                    )
                }
            )

        binding.clientsContactListView.list.apply {
            // A zero interval lets every click through with no throttling, so quick successive
            // taps each reach the list's click handling.
            itemClicksThrottleInterval = 0
            addItemDecoration(
                DrawableItemDecoration(
                    requireContext(),
                    R.drawable.clients_contact_card_divider
                )
            )
        }

        binding.clientsContactListViewSearchInput.setHasFilter(false)

        val observable = binding.clientsContactListViewSearchInput.searchQueryChangedObservable()
        // Осуществляем поиск по строке начиная с первого введённого человеком символа.
        disposable.add(
            observable
                .skipWhile { searchQuery -> searchQuery.isBlank() }
                .subscribe {
                    clientContactsCrud3Service.value.setSearchQuery(
                        if (it.isBlank()) null else it
                    )
                    // Reloads the list so it reflects the query just set on the service wrapper.
                    listComponent.reset()
                })

        disposable.add(onReset.subscribe { viewModel.resetSelection() })

        disposable.add(onApply.subscribe {
            viewLifecycleOwner.lifecycleScope.launch {
                // Takes only the current selection snapshot via first(), so each apply emits
                // exactly one set and the coroutine ends.
                onReturnContacts.onNext(viewModel.selected.first().toSet())
            }
        })

        // Bridges the view model's LiveData to the Rx subject while the view is alive.
        viewModel.onChangedContacts.observe(viewLifecycleOwner) { onChangedContacts.onNext(it) }

        if(selectionType == SelectionType.SINGLE_SELECTION) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection lasts for the view's lifetime; every non-empty selection emits, and
                // only its first element is returned.
                viewModel.selected.filterNot { it.isEmpty() }.collect {
                    onReturnContact.onNext(it.first())
                }
            }
        }
    }

}
