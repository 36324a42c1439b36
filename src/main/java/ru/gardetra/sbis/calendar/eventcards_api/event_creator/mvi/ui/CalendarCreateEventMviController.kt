/*
 * Connects a create-event fragment to its MVI store and router. Each time the fragment gets a new
 * view lifecycle, it builds a view and registers fragment-result listeners. It also binds view
 * events, mapped to store intents, into the store, and sends store labels to consume, all for that
 * view lifecycle only. Labels become router navigation calls. The screens the router opens send
 * their results back through activity-level fragment result keys, which are turned into further
 * intents. registerFragmentResult needs the fragment's view lifecycle owner, so it is only called
 * from the ON_CREATE handler.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Intent
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Intent.CloseEmployee
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Intent.EmployeeSelected
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Intent.EventRegulationSelected
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Intent.EventSubtypeSelected
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Intent.EventTypeSelected
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Intent.Start
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Intent.UpdateProfile
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Intent.WorkTimeSelected
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStoreFactory
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.provideCreateEventStore
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import java.util.UUID

class CalendarCreateEventMviController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: () -> CalendarCreateEventMviView,
    private val storeFactory: CalendarCreateEventMviStoreFactory,
    private val router: CalendarCreateEventMviRouter,
) {

    /**
     * The store is obtained once per controller through the fragment, keyed by the store class,
     * with storeFactory.create() as the builder; every view lifecycle binds to this same instance.
     */
    private val store: CalendarCreateEventMviStore =
        fragment.provideCreateEventStore(CalendarCreateEventMviStore::class) {
            storeFactory.create()
        }

    init {
        // The navigator is attached before anything is bound, so it is in place when the first
        // label reaches consume.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // observeForever has no owner, so this observer stays for the controller's life. Every
        // non-null view lifecycle owner gets its own lifecycle observer, which means a recreated
        // view is bound again. The null emitted after a view is destroyed is skipped by the safe
        // calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { fragmentViewOwner ->
            fragmentViewOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // A newly added lifecycle observer is replayed the events already passed,
                        // so ON_CREATE still arrives even when the view lifecycle is further
                        // along.
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory()
                            registerFragmentResult()
                            // With CREATE_DESTROY the binder starts on this lifecycle's create and
                            // stops on its destroy, so the view and labels of an old view never
                            // reach the store.
                            bind {
                                view.events.map(::toIntent) bindTo store
                                store.labels bindTo ::consume
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }

                        Lifecycle.Event.ON_DESTROY -> {
                            // The observer removes itself so the finished view lifecycle does not
                            // keep a reference to it.
                            source.lifecycle.removeObserver(this)
                        }

                        else -> Unit
                    }
                }
            })
        }
    }

    internal fun consume(label: CalendarCreateEventMviStore.Label) {
        when (label) {
            is CalendarCreateEventMviStore.Label.ShowAddEventMenu ->
                router.showAddEventMenu(label.options, label.markedEventType, null)

            is CalendarCreateEventMviStore.Label.ShowAddSubEvent ->
                router.showAddEventMenu(label.subEvents, null, label.hoodParams)

            is CalendarCreateEventMviStore.Label.ShowAddRegulation ->
                router.showAddEventMenu(label.regulations, null, label.hoodParams)

            is CalendarCreateEventMviStore.Label.CreateEvent ->
                router.showEventCreationScreen2(label)

            // Object labels are matched by equality rather than with is; the when covers every
            // label case.
            CalendarCreateEventMviStore.Label.CreateReport ->
                router.createReport()

            is CalendarCreateEventMviStore.Label.ShowEmployeeSelectionScreen ->
                router.showEmployeeFilterScreen(
                    label.departmentUUID,
                    label.departmentOrgType,
                    label.fromDate,
                    label.toDate,
                    label.ownerUUID,
                    label.hoodParams
                )

            is CalendarCreateEventMviStore.Label.ShowErrorInformer -> {
                router.showErrorInformer(label.message)
            }

            is CalendarCreateEventMviStore.Label.ShowPeriodPicker ->
                router.showPeriodPicker(label.timeStart, label.timeEnd)

            CalendarCreateEventMviStore.Label.CloseCreateEventScreen ->
                router.closeCreateEventHostDialog()

            CalendarCreateEventMviStore.Label.ShowEmployeeRightsError ->
                router.showEmployeeRightsError()
        }
    }

    /**
     * The listener is set on the activity's fragment manager and tied to the fragment's view
     * lifecycle owner, so it is dropped when the view is destroyed. Setting the same key again
     * replaces the earlier listener.
     */
    private fun observeFragmentResult(key: String, listener: FragmentResultListener) {
        fragment
            .requireActivity()
            .supportFragmentManager
            .setFragmentResultListener(key, fragment.viewLifecycleOwner, listener)
    }

    internal fun registerFragmentResult() {
        observeFragmentResult("create_event_period_selection_result_key") { _, bundle ->
            val sdkInt = Build.VERSION.SDK_INT
            // On API 33 and above the typed getSerializable overload is used; below that, the
            // untyped value is cast with as?, which yields null for a wrong type.
            val startTime = if (sdkInt >= 33) {
                bundle.getSerializable("period_picker_start_time_key", LocalDateTime::class.java)
            } else {
                bundle.getSerializable("period_picker_start_time_key") as? LocalDateTime
            }!!
            val endTime = if (sdkInt >= 33) {
                bundle.getSerializable("period_picker_end_time_key", LocalDateTime::class.java)
            } else {
                bundle.getSerializable("period_picker_end_time_key") as? LocalDateTime
            }!!
            store.accept(WorkTimeSelected(startTime, endTime))
        }
        observeFragmentResult("employee_filter_fragment_result_key") { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("employee_filter_fragment_result_key", UUID::class.java)
            } else {
                bundle.getSerializable("employee_filter_fragment_result_key") as? UUID
            }
            // A missing or non-UUID result counts as the selection being dismissed and sends
            // CloseEmployee instead of EmployeeSelected.
            if (result != null) store.accept(EmployeeSelected(result))
            else store.accept(CloseEmployee)
        }
        observeFragmentResult("child_fragment_result_key") { _, bundle ->
            val result = bundle.getParcelableUniversally(
                "child_fragment_result_key",
                EventChildFragmentDataItem::class.java
            )
            // Only these four item kinds produce an intent, and any other result is ignored.
            // SubEventInputOption and VacationSubtype both lead to EventSubtypeSelected.
            if (result is EventChildFragmentDataItem.Event) {
                store.accept(EventTypeSelected(result))
            } else if (result is EventChildFragmentDataItem.EventRegulation) {
                store.accept(EventRegulationSelected(result))
            } else if (result is EventChildFragmentDataItem.SubEvent.SubEventInputOption) {
                store.accept(EventSubtypeSelected(result))
            } else if (result is EventChildFragmentDataItem.SubEvent.VacationSubtype) {
                store.accept(EventSubtypeSelected(result))
            }
        }
    }

    /**
     * The when is exhaustive over the two view events. Start passes its department, person type,
     * params and analytics key through unchanged.
     */
    internal fun toIntent(event: CalendarCreateEventMviView.Event): Intent = when (event) {
        is CalendarCreateEventMviView.Event.Start ->
            Start(
                event.departmentUuid,
                event.departmentOrgType,
                event.eventCreationPersonType,
                event.params,
                event.analyticsContextKey
            )

        is CalendarCreateEventMviView.Event.UpdateProfile ->
            UpdateProfile(event.profileUUID)
    }
}
