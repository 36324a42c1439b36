/*
 * Tracks the selected motivation tab and month from RxBus events and decides which detail screen
 * the host fragment should show. A month selection always posts ShowSalaryDetail. A tab selection
 * goes through showSelectedFragment, which acts only on tablets and uses previousSalaryTab to
 * remember which detail the last tab command showed. Commands reach SalaryCalendarHostFragment
 * through routerCommand, and the bus subscriptions last until onCleared.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.motivation.presentation.ui.host.MotivationTabs
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod
import ru.gardetra.sbis.motivation.presentation.utils.connect
import ru.gardetra.sbis.motivation.presentation.utils.SelectedTabEvent
import ru.gardetra.sbis.person_decl.motivation.ui.SelectedMonthPeriodEvent

class SalaryCalendarHostViewModel(private val rxBus: RxBus, private val isTablet: Boolean) : ViewModel() {

    private val subscriptions = CompositeDisposable()

    private val selectedTab = ObservableField(MotivationTabs.SALARY_TAB.id)

    private var selectedMonth: DatePeriod? = null

    private val previousSelectedTab = ObservableField(MotivationTabs.SALARY_TAB.id)

    private val previousSalaryTab = ObservableField(MotivationTabs.SALARY_TAB.id)

    val routerCommand: SingleLiveEvent<SalaryCalendarHostRouterCommand> = SingleLiveEvent()

    init {
        // With the starting values, selectedTab is SALARY_TAB and selectedMonth is null, so this
        // call posts nothing. On phones it returns at once.
        showSelectedFragment()
        subscribeToBus()
    }

    private fun showSelectedFragment(needShowDetailPlaceholder: Boolean = false) {
        if (!isTablet) {
            return
        }

        when (selectedTab.get()) {
            MotivationTabs.SALARY_TAB.id -> {
                // On the salary tab nothing is posted until a month has been selected. Example: a
                // month is chosen, then the payouts tab sets previousSalaryTab to PAYOUTS. Picking
                // the salary tab again finds previousSalaryTab different from SALARY, so the
                // stored month's detail is shown again. Picking salary once more posts
                // RemoveDetail instead.
                selectedMonth?.let { month ->
                    if (
                        previousSalaryTab.get() != MotivationTabs.SALARY_TAB.id
                    ) {
                        routerCommand.postValue(
                            SalaryCalendarHostRouterCommand.ShowSalaryDetail(
                                month.from,
                                month.to
                            )
                        )
                    } else if (needShowDetailPlaceholder) {
                        routerCommand.postValue(SalaryCalendarHostRouterCommand.RemoveDetail)
                    }
                    previousSalaryTab.set(MotivationTabs.SALARY_TAB.id)
                }
            }
            MotivationTabs.PAYOUTS_TAB.id -> {
                routerCommand.postValue(SalaryCalendarHostRouterCommand.ShowPayouts)
                previousSalaryTab.set(MotivationTabs.PAYOUTS_TAB.id)
            }
            MotivationTabs.MOTIVATIONS_TAB.id -> {
                routerCommand.postValue(SalaryCalendarHostRouterCommand.ShowStimulus)
                previousSalaryTab.set(MotivationTabs.MOTIVATIONS_TAB.id)
            }
        }
    }

    private fun subscribeToBus() {
        rxBus.subscribe(SelectedMonthPeriodEvent::class.java).subscribe { event ->
            selectedMonth = DatePeriod(event.dateFrom, event.dateTo)
            previousSelectedTab.set(selectedTab.get())
            selectedTab.set(MotivationTabs.SALARY_TAB.id)
            // This is posted on every device type, unlike the tab path, and previousSalaryTab is
            // left unchanged here.
            routerCommand.postValue(SalaryCalendarHostRouterCommand.ShowSalaryDetail(event.dateFrom, event.dateTo))
        }.connect(subscriptions)

        rxBus.subscribe(SelectedTabEvent::class.java).subscribe { event ->
            previousSelectedTab.set(selectedTab.get())
            selectedTab.set(event.tab.id)
            showSelectedFragment(true)
        }.connect(subscriptions)
    }

    /**
     * Disposing the composite ends both bus subscriptions attached to it, so the ViewModel
     * receives no more events after it is cleared.
     */
    override fun onCleared() {
        subscriptions.dispose()
    }
}
