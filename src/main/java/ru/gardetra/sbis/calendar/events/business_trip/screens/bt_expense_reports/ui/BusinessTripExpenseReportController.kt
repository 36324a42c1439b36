/*
 * Connects an MVI store for a list of business-trip expense reports to a fragment's screen. The
 * store is made once per controller, and the router gets a navigator wrapping the fragment. Each
 * time the fragment gets a new view lifecycle, a fresh binder is built and lives from that
 * lifecycle's create to destroy. The binder maps store states to a view model, view events to
 * store intents, and store labels to router navigation. toModel flattens the reports into display
 * rows, adding per-person header rows only when the reports belong to several people.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui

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
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.BusinessTripExpenseReportFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripExpenseReportItemData
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.store.BusinessTripExpenseReportStore
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.store.BusinessTripExpenseReportStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер для отображения списка авансовых отчетов.
 *
 * @property storeFactory Фабрика Store для работы с экраном авансовых отчетов.
 */
internal class BusinessTripExpenseReportController @AssistedInject constructor(
    @Assisted private val fragment: BusinessTripExpenseReportFragment,
    viewFactory: (View) -> BusinessTripExpenseReportView,
    private val storeFactory: BusinessTripExpenseReportStoreFactory,
    private val router: BusinessTripExpenseReportMviRouter
) {

    /**
     * Built through storeFactory inside fragment.provideStore when the controller is constructed.
     * All view lifecycles share this same store.
     */
    private val store = fragment.provideStore { storeFactory.create(it) }

    init {
        // Attached in init, before any binder exists, so the navigator is already in place when
        // the first label reaches consume.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Привязка создаётся заново для каждого жизненного цикла view фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // This observer is attached to one view lifecycle. A later view gets its own
                // observer through the LiveData callback above.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // A new view wrapper is made for each view lifecycle around the
                            // fragment's current root view.
                            val view = viewFactory(fragment.requireView())
                            bind {
                                // The context is read on every state emission, so the mapping
                                // always uses the fragment's current context.
                                store.states.map { toModel(it, fragment.requireContext()) } bindTo view
                                view.events.map(::toIntent) bindTo store
                                store.labels bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Detaches the observer from the finished lifecycle. The binder itself is
                        // stopped by CREATE_DESTROY.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * ShowExpenseReportDetails passes its request unchanged to the router.
     */
    private fun consume(label: BusinessTripExpenseReportStore.Label) {
        when (label) {
            is BusinessTripExpenseReportStore.Label.ShowExpenseReportDetails -> {
                router.showExpenseReportDetails(request = label.request)
            }
        }
    }

    private fun toIntent(event: BusinessTripExpenseReportView.Event): BusinessTripExpenseReportStore.Intent {
        return when (event) {
            is BusinessTripExpenseReportView.Event.ExpenseReportClicked -> {
                // The store receives only the clicked report's docUuid.
                BusinessTripExpenseReportStore.Intent.ProcessOpenReport(
                    expenseReportUUID = event.expenseReport.docUuid
                )
            }
        }
    }

    private fun toModel(
        state: BusinessTripExpenseReportStore.State,
        context: Context
    ): BusinessTripExpenseReportView.Model {
        // groupBy keeps persons in order of first appearance and keeps report order within each
        // person. The key is the whole person value, whereas headerSum checks person.uuid.
        val reportsByPerson = state.expenseReports
            .groupBy(keySelector = { it.person })
        val hasSeveralPersons = reportsByPerson.size > SINGLE_TYPE_COUNT
        val data = reportsByPerson
            .flatMap { (person, reports) ->
                buildList {
                    // A subtotal appears only for two or more reports. For example, 100 and 250
                    // give 350, while a single report of 500 gives null.
                    val sum = reports.takeIf { it.size > 1 }?.sumOf { it.sum }
                    // Persons A (two reports) and B (one report) give these rows: A header with a
                    // sum, A report, A report, B header with null, B report.
                    if (hasSeveralPersons) {
                        add(
                            element = BusinessTripExpenseReportItemData.Person(
                                personData = person.getPersonData(context),
                                name = person.personName,
                                sum = sum
                            )
                        )
                    }
                    addAll(
                        reports.map {
                            BusinessTripExpenseReportItemData.Report(
                                title = it.title,
                                subtitle = it.subtitle,
                                sum = it.sum,
                                docUuid = it.docUuid,
                                docState = it.docState,
                                docType = it.docType
                            )
                        }
                    )
                }
            }

        // headerSum is null when the reports span more than one uuid. An empty list counts as one
        // participant and gets a zero sum.
        return BusinessTripExpenseReportView.Model(
            items = data,
            headerSum = state.expenseReports
                .takeUnless { it.hasDifferentParticipants }
                ?.sumOf { it.sum }
        )
    }

    /**
     * Counts distinct person uuids.
     */
    private val List<BusinessTripReportData>.hasDifferentParticipants: Boolean
        get() {
            return map { it.person.uuid }
                .toHashSet()
                .size > SINGLE_TYPE_COUNT
        }

    private companion object {

        /**
         * A value of 1 here, together with the strict > checks, means "more than one".
         */
        const val SINGLE_TYPE_COUNT = 1
    }
}
