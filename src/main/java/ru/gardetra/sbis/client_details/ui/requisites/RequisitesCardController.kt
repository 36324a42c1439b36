/*
 * Connects a requisites screen's view to an MVI store obtained from the fragment: view events
 * become store intents, store states become view models, and store labels become router calls or a
 * model sent through the parent fragment manager. The store and the router's weak navigator are
 * set up once, when the controller is built. A new view and binder are created whenever the
 * fragment's view lifecycle reaches ON_CREATE, and they live only as long as that view. The
 * store's interaction state decides both the toolbar action and whether the fields can be edited.
 */
package ru.gardetra.sbis.client_details.ui.requisites

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode
import ru.gardetra.sbis.client_details.ui.models.ToolbarAction
import ru.gardetra.sbis.client_details.ui.models.ToolbarData
import ru.gardetra.sbis.client_details.ui.requisites.data.RequisitesInfoVM
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStore
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStoreFactory
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Controller for requisites screen.
 * Also defines store for in-page state management.
 */
internal class RequisitesCardController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    @Assisted private val openMode: ClientsTransitionOpenMode.Requisites,
    viewFactory: (View) -> RequisitesCardView,
    private val storeFactory: RequisitesCardStoreFactory,
    private val router: RequisitesRouter
) {

    private val store =
        fragment.provideStore<RequisitesCardStore> { storeFactory.create(openMode) }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Each non-null view lifecycle emitted by the LiveData gets its own observer, so a
        // recreated fragment view is bound again. Null emissions, where no view exists, are
        // skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { it?.lifecycle?.let { lifecycle ->
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // At the view lifecycle's ON_CREATE the fragment view already exists,
                            // so requireView succeeds. The binder uses CREATE_DESTROY mode on that
                            // same lifecycle, so it stops when this view is destroyed.
                            val view = viewFactory(fragment.requireView())
                            bind {
                                view.events.map { eventToIntent(it) } bindTo store
                                store.labels bindTo ::handleLabel
                                store.states.map { stateToModel(it) } bindTo view
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Removing the observer at ON_DESTROY releases the finished lifecycle; the
                        // next view gets a fresh observer from the LiveData callback.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }}
    }
    /**
     * Each view event maps to exactly one intent, and the when is exhaustive over the three
     * events.
     */
    private fun eventToIntent(event: RequisitesCardView.Event): RequisitesCardStore.Intent =
        when (event) {
            RequisitesCardView.Event.ApplyClicked -> RequisitesCardStore.Intent.ApplyChanges
            RequisitesCardView.Event.BackPressed -> RequisitesCardStore.Intent.NavigateBack
            RequisitesCardView.Event.EditClicked -> RequisitesCardStore.Intent.EditModeOn
        }

    /**
     * Sends the same intent as the view's BackPressed event, so a host back press follows whatever
     * labels the store emits for it.
     */
    fun navigateBack() = store.accept(RequisitesCardStore.Intent.NavigateBack)

    private fun handleLabel(label: RequisitesCardStore.Label) {
        when (label) {
            RequisitesCardStore.Label.CloseScreen -> router.navigateBack()
            is RequisitesCardStore.Label.ShowWarning -> router.showInformer(warning = label.warning)
            RequisitesCardStore.Label.ShowConfirmationDialog -> router.showConfirmationDialog()
            is RequisitesCardStore.Label.SendUpdatedModel -> fragment.parentFragmentManager.send(label.model)
        }
    }

    private fun stateToModel(state: RequisitesCardStore.State): RequisitesCardView.Model {
        // Computed once per state and used for both the toolbar action and the fields' readOnly
        // flag, so the two always agree.
        val isReadOnly = InteractionState.isReadState(state.interactionState)
        // A null or blank client name becomes null, so the toolbar shows only the resource title.
        // For example, "  " gives SmallTitle(res).
        val toolbarData = buildToolbarData(state.clientName?.takeIf { it.isNotBlank() }, isReadOnly)

        return RequisitesCardView.Model(
            toolbarData = toolbarData,
            items = listOf(buildRequisitesItem(state = state, isReadOnly = isReadOnly))
        )
    }

    private fun buildRequisitesItem(
        state: RequisitesCardStore.State,
        isReadOnly: Boolean
    ): RequisitesInfoVM {
        // Null inn and kpp become empty strings. The KPP field is offered only when the client
        // type is COMPANY.
        val model = state.defaultRequisitesModel
        return RequisitesInfoVM(
            inn = model.inn.orEmpty(),
            kpp = model.kpp.orEmpty(),
            hasKpp = state.client.type == ClientType.COMPANY,
            address = model.actualAddress ?: model.legalAddress.orEmpty(),
            readOnly = isReadOnly,
            innTextChangeListener = { _, str -> store.accept(RequisitesCardStore.Intent.ChangeInn(str)) },
            kppTextChangeListener = { _, str -> store.accept(RequisitesCardStore.Intent.ChangeKpp(str)) },
            addressTextChangeListener = { _, str -> store.accept(RequisitesCardStore.Intent.ChangeAddress(str)) }
        )
    }

    /**
     * In read-only mode the toolbar offers EDIT, and while editing it offers APPLY. These match
     * the EditClicked and ApplyClicked events that eventToIntent turns into EditModeOn and
     * ApplyChanges.
     */
    private fun buildToolbarData(title: String?, isReadOnly: Boolean): ToolbarData {
        val res = PlatformSbisString.Res(R.string.client_details_transition_requisites)
        return ToolbarData(
            content = if (title == null) SbisTopNavigationContent.SmallTitle(res)
            else SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(title), res),
            action = if (isReadOnly) ToolbarAction.EDIT else ToolbarAction.APPLY
        )
    }
}
