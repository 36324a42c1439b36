/*
 * Connects the business trip purpose screen's MVI store to its view, its router and the shared
 * business trip view model on behalf of the host fragment. The store is taken from the fragment
 * once, at construction. Each time the fragment gets a view lifecycle, its ON_CREATE event builds
 * a view and a binder. The binder maps store states through toModel into the view, maps view
 * events through toIntent into the store, and routes store labels to the router or the shared view
 * model. The binding is attached to that view lifecycle, so it runs only while the view exists.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui

import android.content.Context
import android.view.View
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
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.store.BusinessTripPurposeStore
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.store.BusinessTripPurposeStoreFactory
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/** Контроллер модуля редактирования/просмотра цели командировки. */
internal class BusinessTripPurposeController @AssistedInject constructor(
    @Assisted
    private val fragment: BusinessTripPurposeFragment,
    viewFactory: (View) -> BusinessTripPurposeView,
    private val businessTripPurposeStoreFactory: BusinessTripPurposeStoreFactory,
    private val sharedViewModel: BusinessTripSharedViewModel,
    private val router: BusinessTripPurposeRouter
) {

    /** Стор. */
    private val businessTripPurposeStore: BusinessTripPurposeStore =
        fragment.provideStore { businessTripPurposeStoreFactory.create() }

    init {
        // The navigator is attached once per controller, not once per view, so the router outlives
        // view recreations.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Связывание view со стором на время жизни view фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // The fragment's view already exists when its view lifecycle reports
                        // ON_CREATE, so requireView does not throw here.
                        val view = viewFactory(fragment.requireView())
                        bind {
                            // Context is read on each state emission and passed to toModel, which
                            // needs it for the participant's person data.
                            businessTripPurposeStore.states.map { toModel(it, fragment.requireContext()) } bindTo view
                            view.events.map { toIntent(it) } bindTo businessTripPurposeStore
                            // Labels are one-off effects, so they go to navigation or the shared
                            // view model rather than into the view model state.
                            businessTripPurposeStore.labels bindTo { label ->
                                when (label) {
                                    is BusinessTripPurposeStore.Label.ShowPredefinedPurposesList -> router.showPredefinedPurposeListScreen(
                                        label.predefinedPurposeId,
                                        label.purposeList
                                    )
                                    is BusinessTripPurposeStore.Label.AcceptParticipant -> {
                                        // Hands the accepted participant to the shared view model,
                                        // so it leaves this screen's store.
                                        sharedViewModel.acceptParticipant.emit(label.participant)
                                    }
                                    is BusinessTripPurposeStore.Label.AcceptDocumentPurpose -> {
                                        sharedViewModel.acceptDocumentPurpose.emit(label.purpose)
                                    }
                                    is BusinessTripPurposeStore.Label.ShowPositionsMenu -> {
                                        router.showPositionsMenu(
                                            label.anchorId,
                                            label.positions,
                                            label.selectedChainId,
                                            label.onPositionItemClick
                                        )
                                    }
                                }
                            }
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Unregisters this observer once the view lifecycle is destroyed; the next
                        // view lifecycle gets a fresh observer from the live data above.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /** Преобразование события [BusinessTripPurposeView.Event] во внутреннее намерение [BusinessTripPurposeStore.Intent]. */
    private fun toIntent(event: BusinessTripPurposeView.Event): BusinessTripPurposeStore.Intent {
        // The when is an expression without an else branch, so every new view event must get a
        // mapping here or the code will not compile.
        return when (event) {
            BusinessTripPurposeView.Event.PredefinedPurposeClick -> BusinessTripPurposeStore.Intent.ShowPredefinedPurposesList
            is BusinessTripPurposeView.Event.CustomPurposeChange -> BusinessTripPurposeStore.Intent.CustomPurposeChange(event.purpose)
            is BusinessTripPurposeView.Event.ParticipantResultChange -> BusinessTripPurposeStore.Intent.ParticipantResultChange(event.result)
            BusinessTripPurposeView.Event.AcceptButtonClick -> BusinessTripPurposeStore.Intent.AcceptParticipant
            is BusinessTripPurposeView.Event.PositionClick -> BusinessTripPurposeStore.Intent.ShowPositionsMenu(event.anchorId)
            is BusinessTripPurposeView.Event.PredefinedPurposeSelected -> BusinessTripPurposeStore.Intent.PredefinedPurposeSelected(event.predefinedPurposeId, event.purpose)
        }
    }

    /** Преобразование состояния [BusinessTripPurposeStore.State] в представление экрана [BusinessTripPurposeView]. */
    private fun toModel(state: BusinessTripPurposeStore.State, context: Context): BusinessTripPurposeView.Model {
        // Arguments are read again on every state, and a missing key counts as false.
        val isEditMode = fragment.requireArguments().getBoolean("is_edit_mode", false)
        // Example: edit mode with 2 positions gives true, while 1 position or view mode gives
        // false.
        val isNeedToShowSummaryWhileDrag = (state.positions.size > 1) && isEditMode
        val isIndividualSummary = fragment.requireArguments().getBoolean("individual_summary", false)
        val isDraftDoc = fragment.requireArguments().getBoolean("is_draft_doc", false)
        // Values are passed by position, so their order must match the Model constructor's
        // parameter order.
        return BusinessTripPurposeView.Model(
            state.participant?.getPersonData(context),
            state.participant?.personName,
            state.participant?.position,
            state.predefinedPurposeId,
            state.purpose,
            state.hasPredefinedPurpose && !state.showCustomPurpose && isIndividualSummary,
            state.showCustomPurpose,
            isIndividualSummary && !isDraftDoc,
            isIndividualSummary,
            state.result,
            run {
                // A purpose counts as present if it has text or a predefined id; for example,
                // purpose "" and id null give false.
                val isPurposeExists = !state.purpose.isNullOrEmpty() || state.predefinedPurposeId != null
                val participant = state.participant
                // In individual summary mode, the summary also shows when the edited predefined id
                // or purpose differs from the participant's saved values, or when the result
                // differs. orEmpty makes null and "" compare equal, so a null saved result against
                // "" does not trigger it. Otherwise the summary shows only for an existing purpose
                // or while dragging between several positions in edit mode.
                if (isIndividualSummary) {
                    isPurposeExists ||
                            (participant != null &&
                                    (participant.predefinedPurposeId != state.predefinedPurposeId ||
                                            state.purpose.orEmpty() != participant.purpose.orEmpty())) ||
                            state.result.orEmpty() != participant?.result.orEmpty()
                } else isPurposeExists || isNeedToShowSummaryWhileDrag
            },
            isNeedToShowSummaryWhileDrag,
            isEditMode
        )
    }

}
