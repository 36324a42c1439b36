/*
 * Backs an authority list as a ViewModel. On creation it builds its DI graph, passing itself as
 * the state emitter, makes sure a headless support fragment is attached, and forces the presenter
 * to exist. The presenter pushes results back through emitListState and emitState. These feed an
 * Rx stream that holds the current value and a coroutine flow that replays nothing. Consumers turn
 * an AuthorityListState into sections with toListData, which picks authorities by list type.
 * Creating a new authority subscribes to a recipient selection result, opens the picker and, on a
 * valid pick, routes to the new-authority screen.
 */
package ru.gardetra.sbis.signature.authority.list.component

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.appContext
import ru.gardetra.sbis.common.util.fragmentManager
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.base.presentation.firstPersonFace
import ru.gardetra.sbis.signature.authority.base.presentation.isCurrentUser
import ru.gardetra.sbis.signature.authority.decl.AuthorityItemListState
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent
import ru.gardetra.sbis.signature.authority.details.ExistingAuthorityParams
import ru.gardetra.sbis.signature.authority.details.NewAuthorityParams
import ru.gardetra.sbis.signature.authority.list.di.AuthorityListDIComponent
import ru.gardetra.sbis.signature.authority.list.di.DaggerAuthorityListDIComponent
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListSupportFragment
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListExpandedState
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListModel

internal open class AuthorityListComponent(
    storeOwner: ViewModelStoreOwner,
    val listType: SignatureAuthorityListType
) : ViewModel(), SignatureAuthorityListComponent, AuthorityListStateEmitter {

    /**
     * Shared result channel for recipient selection; it is cleared before each request and again
     * once its result is handled.
     */
    private val selectionManager = SignatureAuthorityFeatureFacade.dependencies.recipientSelectionResultManager
    /**
     * Holds at most one selection subscription: set disposes the previous one, so set(null)
     * cancels any pending listener.
     */
    private val selectionDisposable = SerialDisposable()

    /**
     * Starts at Loading, so a subscriber gets a value before the presenter's first emission;
     * afterwards it keeps the latest list state.
     */
    private val stateSubject = BehaviorSubject.createDefault<AuthorityItemListState>(AuthorityItemListState.Loading)
    private val disposable = CompositeDisposable()
    /**
     * Runs emitState's launches on the main dispatcher; it is cancelled in onCleared.
     */
    private val scope = MainScope()
    /**
     * Has no replay and no buffer: emit suspends until every current collector takes the value,
     * and a value emitted while nothing collects is dropped.
     */
    private val _sharedState = MutableSharedFlow<AuthorityListState>()

    /**
     * Declared after the subject, scope and flow, so those already exist if the DI graph or the
     * presenter calls back into this emitter during construction; the init block below relies on
     * this field being set first.
     */
    val diComponent: AuthorityListDIComponent = createDIComponent(storeOwner.appContext)

    init {
        initSupportFragment(storeOwner.fragmentManager)
        // Принудительно создаём презентер при создании компонента.
        @Suppress("UNUSED_EXPRESSION")
        diComponent.presenter
    }

    private fun createDIComponent(appContext: Context): AuthorityListDIComponent {
        return DaggerAuthorityListDIComponent.factory().create(appContext, this, listType)
    }

    private fun initSupportFragment(fragmentManager: FragmentManager) {
        // Looks up the headless fragment by tag and adds it only if it is absent, so creating the
        // component again on the same fragment manager adds no second copy; commit only schedules
        // the transaction, so the fragment is not attached yet when this returns.
        var supportFragment = fragmentManager.findFragmentByTag("AUTHORITY_LIST_FRAGMENT_TAG") as AuthorityListSupportFragment?
        if (supportFragment == null) {
            supportFragment = AuthorityListSupportFragment()
            fragmentManager.beginTransaction()
                .add(supportFragment, "AUTHORITY_LIST_FRAGMENT_TAG")
                .commit()
        }
    }

    override fun createNewSignatureAuthority(contractorFaceId: Long) {
        // Drops any listener and stored result from an earlier request; the new subscription is in
        // place before the picker activity is started below.
        selectionDisposable.set(null)
        selectionManager.clear()

        selectionDisposable.set(
            selectionManager.getSelectionResultObservable("RECIPIENT_SELECTION_REQUEST_KEY")
            .subscribe { onSubjectSelectionResultData(it, contractorFaceId) }
        )
        // The router supplies the context for starting the recipient picker; the request key
        // matches the one subscribed to above, so the result is looked up under the same key.
        diComponent.router.executeRoute { context, _ ->
            context.startActivity(SignatureAuthorityFeatureFacade.dependencies
                .getRecipientSelectionIntent(
                    context,
                    RecipientSelectionConfig(
                        useCase = RecipientSelectionUseCase.ContractorAuthorityEmployee,
                        requestKey = "RECIPIENT_SELECTION_REQUEST_KEY"
                    )
                )
            )
        }
    }

    override fun emitListState(listState: AuthorityItemListState) {
        stateSubject.onNext(listState)
    }

    override fun emitState(listState: AuthorityListState) {
        // Emission runs in a new coroutine, so this returns at once and values reach collectors
        // asynchronously on the main thread.
        scope.launch { _sharedState.emit(listState) }
    }

    override val sharedState: SharedFlow<AuthorityListState>
        get() = _sharedState

    override fun refresh() {
        diComponent.presenter.refresh()
    }

    override val state: Observable<AuthorityItemListState>
        get() = stateSubject.share()

    override fun AuthorityListState.toListData(
        isSingleCertificateView: Boolean,
        cardOption: CardOption,
        onOutdatedHeaderClicked: () -> Unit,
        areAuthoritiesExpanded: Boolean
    ): Sections? {
        // Returns null while loading or when the selected list is empty, so the caller gets no
        // sections to show.
        return when (this) {
            is AuthorityListState.Loading -> null
            is AuthorityListState.Result -> {
                val mapper = diComponent.mapper
                when (listType) {
                    is SignatureAuthorityListType.Profile -> {
                        val authorities = profileAuthorities
                        if (authorities.isEmpty()) return null
                        val items = mapper.toItems(SignatureAuthorityListType.Profile, authorities) { onItemClick(it) }
                        val listModel = AuthorityListModel(
                            items,
                            expandedState = AuthorityListExpandedState(areAuthoritiesExpanded)
                        )
                        diComponent.mapper.toProfileSections(listModel, cardOption)
                    }
                    is SignatureAuthorityListType.Contractor -> {
                        val authorities = contractorAuthorities
                        if (authorities.isEmpty()) return null
                        // Contractor lists are split by isActual: actual authorities form the main
                        // items and the rest form the additional items. For example, 3 authorities
                        // with 2 actual give 2 main items and 1 additional item.
                        val additionalAuthorities = authorities.filter { !it.isActual }
                        val authoritiesItems = mapper.toItems(
                            listType,
                            authorities.filter { it.isActual }
                        ) { onItemClick(it) }
                        val additionalAuthoritiesItems = mapper.toItems(
                            listType,
                            additionalAuthorities
                        ) { onItemClick(it) }

                        val listModel = AuthorityListModel(
                            authoritiesItems,
                            additionalAuthoritiesItems,
                            AuthorityListExpandedState(areAuthoritiesExpanded)
                        )
                        // The first callback does nothing; only the second one forwards to
                        // onOutdatedHeaderClicked.
                        diComponent.mapper.toContractorSections(
                            listModel,
                            {},
                            { onOutdatedHeaderClicked() },
                            cardOption
                        )
                    }
                }
            }
        }
    }

    /**
     * Fills the support fragment's injected members from this component's DI graph.
     */
    internal fun inject(supportFragment: AuthorityListSupportFragment) {
        diComponent.inject(supportFragment)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the selection listener, the presenter and the coroutine scope; after
        // scope.cancel, later emitState calls launch nothing.
        selectionDisposable.dispose()
        disposable.dispose()
        diComponent.presenter.dispose()
        scope.cancel()
    }

    private fun onItemClick(itemData: AuthorityListItemData) {
        // Opens the details of an existing authority by the clicked item's id.
        diComponent.router.showAuthorityScreen(ExistingAuthorityParams(itemData.id))
    }

    /**
     * Handles a single selection result: the listener and stored result are cleared first, so
     * later results are ignored until createNewSignatureAuthority subscribes again. A result
     * without a person face ends silently, picking the current user shows an error, and any other
     * face opens the new-authority screen for the given contractor face.
     */
    private fun onSubjectSelectionResultData(resultData: RecipientSelectionResult, contractorFaceId: Long) {
        selectionDisposable.set(null)
        selectionManager.clear()

        val face = resultData.firstPersonFace() ?: return
        if (face.isCurrentUser) {
            diComponent.router.showErrorMessage(R.string.signauth_entrust_to_current_user_error)
            return
        }
        diComponent.router.showAuthorityScreen(NewAuthorityParams(contractorFaceId, face))
    }
}
