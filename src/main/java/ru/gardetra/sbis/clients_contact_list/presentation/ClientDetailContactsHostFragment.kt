/*
 * Hosts a child contact-selection fragment in a client's contacts tab and relays multi-selection
 * events in both directions. Contact sets and change flags from the child are re-emitted through
 * this fragment's own subjects. Reset and apply signals sent to this fragment are forwarded to the
 * child. The toolbar's done icon sends apply and is shown only while the child reports changes,
 * and the title follows the view model's client name. The child must already be in the container
 * when onViewCreated runs, because the lazy casts to its contracts happen there.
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
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_contact_list.databinding.ClientDetailContactsHostFragmentBinding
import ru.gardetra.sbis.clients_contact_list.databinding.ClientDetailContactsToolbarCustomBinding
import ru.gardetra.sbis.clients_contact_list.di.ClientsContactListPlugin
import ru.gardetra.sbis.clients_contact_list.viewmodel.ContactsHostViewModel
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactItem
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactListMultiSelectionContract
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactListMultiSelectionContract.ContactListMultiSelectionManagerContract
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactListMultiSelectionContract.ContactListMultiSelectionResultContract

/**
 * Хост-Fragment для вкладки "Контакты" в карточке клиента.
 */
internal class ClientDetailContactsHostFragment
    : BaseFragment(),
      ContactListMultiSelectionContract,
      ContactListMultiSelectionResultContract,
      ContactListMultiSelectionManagerContract
{

    // Read on first use from the "CLIENT_ID" argument; the cast fails if that argument is missing
    // or is not a UUID.
    private val clientId: UUID by lazy {
        requireArguments().getSerializable("CLIENT_ID") as UUID
    }
    val viewModel: ContactsHostViewModel by viewModels()

    private lateinit var binding: ClientDetailContactsHostFragmentBinding
    internal lateinit var toolbarCustomBinding: ClientDetailContactsToolbarCustomBinding
    private var disposable: Disposable? = null
    private val proxyDisposables = CompositeDisposable()

    // These are PublishSubjects, so a subscriber receives only events emitted after it subscribes
    // and nothing is replayed.
    override val onReturnContacts: Subject<Set<ContactItem>> =
            PublishSubject.create<Set<ContactItem>>()
    override val onChangedContacts: Subject<Boolean> = PublishSubject.create<Boolean>()
    override val onReset: Subject<Unit> = PublishSubject.create<Unit>()
    override val onApply: Subject<Unit> = PublishSubject.create<Unit>()

    // This fragment is returned as the selection fragment and as both managers, so callers of the
    // contracts subscribe to the subjects declared here.
    override val contactListSelectionFragment: Fragment = this
    override val contactListMultiSelectionResultManager: ClientDetailContactsHostFragment = this

    override val contactListMultiSelectionManager: ClientDetailContactsHostFragment = this

    // Looked up once on first access, which needs binding to be inflated, and then kept for the
    // life of this fragment instance.
    private val childFragment: Fragment? by lazy {
        childFragmentManager.findFragmentById(
                binding.clientsContactListFragmentContainerView.id
        )
    }

    private val childContactListMultiSelectionResultContract:
            ContactListMultiSelectionResultContract by lazy {
        // The cast fails if there is no child or if the child does not implement the contract.
        childFragment as ContactListMultiSelectionResultContract
    }

    private val childContactListMultiSelectionManagerContract:
            ContactListMultiSelectionManagerContract by lazy {
        childFragment as ContactListMultiSelectionManagerContract
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ClientDetailContactsHostFragmentBinding.inflate(inflater, container, false)
        // Inflates with the toolbar's context so the custom view follows the toolbar's theme, and
        // attaches it to customViewContainer. The return inside apply returns from onCreateView.
        LayoutInflater.from(binding.clientsContactListToolbar.context).apply {
            toolbarCustomBinding = ClientDetailContactsToolbarCustomBinding.inflate(
                    this,
                    binding.clientsContactListToolbar.customViewContainer,
                    true
            )
            return binding.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the subscription that updates the done icon, since it touches
        // toolbarCustomBinding of this view, and the proxy subscriptions to the child.
        disposable?.dispose()
        // clear() rather than dispose() keeps the CompositeDisposable usable, so the next
        // onViewCreated can add new proxies. After dispose(), anything added later would be
        // disposed at once.
        proxyDisposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment's arguments, including CLIENT_ID, to the child. Nothing happens if
        // the container holds no fragment.
        childFragment?.arguments = arguments

        //Конфигурируем тулбар
        binding.clientsContactListToolbar.apply {
            leftIcon.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        toolbarCustomBinding.apply {
            clientsContactListToolbarIconDone.setOnClickListener {
                // Reaches the child through the onApply proxy subscribed below.
                onApply.onNext(Unit)
            }
        }

        //Проксируем все данные из дочернего фрагмента выбора контактов
        proxyDisposables.add(childContactListMultiSelectionResultContract.onReturnContacts.subscribe(
                onReturnContacts::onNext, onReturnContacts::onError, onReturnContacts::onComplete))
        // Errors and completion are forwarded as well. Once the child's subject terminates, this
        // subject is also terminated and emits nothing more, even for a later view.
        proxyDisposables.add(childContactListMultiSelectionResultContract.onChangedContacts.subscribe(
                onChangedContacts::onNext, onChangedContacts::onError, onChangedContacts::onComplete))

        //Проксируем все данные в дочерний фрагмент выбора контактов
        val childOnReset = childContactListMultiSelectionManagerContract.onReset
        // onReset and onApply are forwarded to the child's subjects in the same way, terminal
        // events included.
        val childOnApply = childContactListMultiSelectionManagerContract.onApply
        proxyDisposables.add(onReset.subscribe(
                childOnReset::onNext, childOnReset::onError, childOnReset::onComplete))
        proxyDisposables.add(onApply.subscribe(
                childOnApply::onNext, childOnApply::onError, childOnApply::onComplete))

        //Слушаем изменения состояния фрагмента выбора контактов
        disposable = onChangedContacts.subscribe {
            // true shows the done icon; false removes it from the layout, so apply is reachable
            // only while there are changes.
            toolbarCustomBinding.clientsContactListToolbarIconDone.visibility =
                    if (it) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
        }

        //Слушаем изменения данных по клиенту
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so collection stops with the view. A null
            // client or null name hides the title.
            viewModel.client.collect {
                toolbarCustomBinding.clientsContactListClientToolbarTitle.visibility =
                        if (it?.baseModel?.name != null) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                toolbarCustomBinding.clientsContactListClientToolbarTitle.text =
                        it?.baseModel?.name
            }
        }

        //Обрабатываем incoming arguments
        lifecycleScope.launch {
            // Runs in the fragment's own scope rather than the view's. Each onViewCreated emits
            // the client id again.
            viewModel.clientId.emit(clientId)
        }

        //Конфигурируем FAB для вызова экрана создания нового представителя по клиенту
        ClientsContactListPlugin.getRepresentativeCreateFeatureProvider()?.let { provider ->
            binding.clientsContactListButtonPlus.setOnClickListener {
                // The new representative screen is opened for the same clientId that was passed to
                // the view model.
                startActivity(provider.get().getRepresentativeCreateActivity(requireContext(),
                        clientId))
            }

        } ?: {
            // The lambda after ?: is invoked only when there is no provider, because let returns
            // the non-null Unit from setOnClickListener. In that case the whole floating panel is
            // hidden.
            binding.clientsContactListFloatingPanel.visibility = View.GONE
        }.invoke()
    }

}
