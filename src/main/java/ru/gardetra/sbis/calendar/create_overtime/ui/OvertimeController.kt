/*
 * Connects the overtime request screen's view to its MVI store for the lifetime of each fragment
 * view, and turns store labels into navigation. Construction gets the store, attaches a weak
 * navigator to the router, and then watches the fragment's view lifecycle owners. On each view's
 * ON_CREATE it builds the view, registers fragment result listeners, and binds three streams:
 * store states mapped to Model go to the view, view events mapped to Intent go to the store, and
 * labels become router calls. Results from the period picker and timesheet marks screens come back
 * into the store as intents.
 */
package ru.gardetra.sbis.calendar.create_overtime.ui

import android.os.Parcelable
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
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeClickTypeDate
import ru.gardetra.sbis.calendar.create_overtime.store.OvertimeStore
import ru.gardetra.sbis.calendar.create_overtime.store.OvertimeStore.Intent
import ru.gardetra.sbis.calendar.create_overtime.store.OvertimeStore.State
import ru.gardetra.sbis.calendar.create_overtime.store.OvertimeStoreFactory
import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeView.Event
import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeView.Model
import ru.gardetra.sbis.calendar.timesheet.data.TimesheetMarksItemVM
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер окна подачи заявления на сверхурочные
 *
 */
internal class OvertimeController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: (View) -> OvertimeView,
    private val storeFactory: OvertimeStoreFactory,
    private val router: OvertimeRouter
) {
    /**
     * Created once per controller through provideStore with the injected factory, and shared by
     * every view binding made below.
     */
    private val store: OvertimeStore = fragment.provideStore { storeFactory.create(it) }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Привязка view к store на время жизни view фрагмента
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // observeForever has no owner, so it stays registered for the life of the LiveData. Each
        // new view lifecycle owner gets its own observer. The null owner emitted after a view is
        // destroyed is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The fragment view exists once its view lifecycle reaches ON_CREATE,
                            // so requireView does not throw here.
                            val view = viewFactory(fragment.requireView())
                            // With CREATE_DESTROY, the binder starts on the view lifecycle's
                            // create and stops on its destroy, so bindings never outlive the view
                            // they feed.
                            bind {
                                registerFragmentResult()
                                store.states.map { it.toModel() } bindTo view
                                view.events.map { it.toIntent() } bindTo store
                                store.labels bindTo { it.consume() }
                            }.attachTo(source.lifecycle, mode)
                        }
                        // Removes the observer from the destroyed lifecycle. A recreated view is
                        // handled by a fresh observer from the LiveData callback above.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Each label maps to exactly one router call. The position screen is the only case that passes
     * a callback, which feeds its result back into the store.
     */
    private fun OvertimeStore.Label.consume() {
        when (this) {
            is OvertimeStore.Label.ShowPeriodPicker -> {
                router.showPeriodPicker(periodDate = value)
            }
            is OvertimeStore.Label.ShowInformer -> {
                router.showError(message = msg)
            }
            is OvertimeStore.Label.ShowPositionScreen -> {
                router.showPositionScreen(
                    listPosition = listPosition,
                    selectedChainId = selectedChainId
                ) {
                    store.accept(Intent.ChangePosition(it))
                }
            }
            is OvertimeStore.Label.ShowTimesheetMarks -> {
                // The store is told the marks screen is shown before the router opens it.
                store.accept(Intent.TimesheetMarksShown)
                router.showTimesheetMarks(exceptMarks, isWithoutPayOption)
            }
        }
    }

    /**
     * Подписка на [FragmentResult] заявления
     */
    private fun registerFragmentResult() = with(fragment) {

        // Both listeners are scoped to viewLifecycleOwner and are registered again for each new
        // view. Start and end arrive under separate keys and are each optional. A bundle holding
        // both sends two intents, start first; one holding neither sends nothing.
        childFragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            viewLifecycleOwner
        ) { _, bundle ->
            (bundle.getParcelable<Parcelable>("sbisPeriodPickerStartResultKey") as? SbisPeriodPickerRange)?.start?.let {
                store.accept(
                    Intent.ChangePeriodDate(
                        clickType = OvertimeClickTypeDate.START_DATE,
                        value = LocalDate.fromCalendarFields(it)
                    )
                )
            }
            (bundle.getParcelable<Parcelable>("sbisPeriodPickerEndResultKey") as? SbisPeriodPickerRange)
                ?.end
                ?.let {
                    store.accept(
                        Intent.ChangePeriodDate(
                            clickType = OvertimeClickTypeDate.END_DATE,
                            value = LocalDate.fromCalendarFields(it)
                        )
                    )
                }
        }
        // lastClickType is read from the store state when the result arrives. The click type saved
        // when the marks screen was opened therefore decides which field gets the chosen mark.
        childFragmentManager.setFragmentResultListener(
            "select_timesheet_marks_request",
            viewLifecycleOwner
        ) { _, bundle ->
            (bundle.getParcelable<Parcelable>("select_timesheet_marks_result") as? TimesheetMarksItemVM)?.let { mark ->
                store.accept(Intent.ChangeMarks(mark, store.state.lastClickType))
            }
        }
    }

    private fun Event.toIntent(): Intent = when (this) {
        is Event.OnChangeComment -> Intent.ChangeComment(this.value)
        is Event.OnClickShowPickerDate -> Intent.ShowPeriodPickerDate(this.clickType)
        is Event.OnClickShowTimesheetMarks -> Intent.ShowTimesheetMarks(this.clickType)
        // This event is an object, so it is matched by equality rather than by an is-check.
        Event.OnClickShowPositionScreen -> Intent.ShowPositionScreen
        is Event.OnChangePlannedTime -> Intent.ChangePlannedTime(this.value)
    }

    /**
     * Missing data falls back to empty strings. For example, a null participant note with a
     * document note of "x" gives the comment "x", and if both are null the comment is "". With
     * canSelectPosition=false and isMySelfOvertime=true, the person is hidden. The department also
     * needs a non-empty structDepartment, so "" hides it even when the person is visible.
     */
    private fun State.toModel(): Model = Model(
        selectPeriodDate = this.selectDate,
        personData = PersonData(
            uuid = docParticipant?.personUuid, photoUrl = docParticipant?.photoUrl,
            initialsStubData = docParticipant?.fullName?.let {
                InitialsStubData.InitialsHelper.createByFullName(it)
            }
        ),
        fullName = docParticipant?.fullName ?: "",
        position = positionName ?: "",
        departmentName = docParticipant?.structDepartment ?: "",
        comment = docParticipant?.note ?: doc?.note ?: "",
        plannedTime = docParticipant?.plannedTime,
        marks = marks,
        canSelectPosition = canSelectPosition,
        isVisiblePerson = canSelectPosition || !isMySelfOvertime,
        isVisibleDepartment = (canSelectPosition || !isMySelfOvertime) && !docParticipant?.structDepartment.isNullOrEmpty()
    )
}
