/*
 * Hosts the schedule tab and shows a day, month or year child fragment in a view flipper,
 * following the period mode in the activity-scoped CalendarHostViewModel. Each mode emission runs
 * showFragmentByPeriodType, which creates or re-attaches the matching child, detaches the others,
 * flips the view and hands the shown child the shared helper. The child then reports dates back
 * through that helper into hostViewModel.datesAndViewTypeChange. Injection in onCreate must come
 * before any hostViewModel use, and the Rx subscriptions made in onViewCreated are cleared in
 * onDestroyView.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.calendar_schedule.R
import ru.gardetra.sbis.calendar.calendar_schedule.contract.BaseScheduleContractView
import ru.gardetra.sbis.calendar.calendar_schedule.databinding.CalendarScheduleFragmentBinding
import ru.gardetra.sbis.calendar.calendar_schedule.di.DaggerScheduleComponent
import ru.gardetra.sbis.calendar.calendar_schedule.di.ScheduleComponent
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.fragment.ScheduleDayFragment
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view.ScheduleMonthFragment
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view.ScheduleYearFragment
import ru.gardetra.sbis.calendar.data.CalendarTab
import ru.gardetra.sbis.calendar.data.ShowTodayButtonEvent
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.schedule.SchedulePeriodMode
import ru.gardetra.sbis.calendar.usecase.profiles.LoadEmployeesUseCase
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.AdjustResizeHelper

/**
 * Фрагмент реализации представления табеля
 */
class ScheduleFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: CalendarScheduleFragmentBinding? = null

    @Inject
    internal lateinit var hostViewModel: CalendarHostViewModel

    @Inject internal lateinit var loadEmployees: LoadEmployeesUseCase

    /**
     * Only cleared in onDestroyView, not disposed, so the same container accepts the new
     * subscriptions when the view is created again.
     */
    private var disposer = CompositeDisposable()

    /**
     * Only the currently shown child holds this helper; it turns the child's date changes into
     * host view model events.
     */
    private val baseScheduleContractViewHelper: BaseScheduleContractView = object : BaseScheduleContractView {

        override fun setDateAndViewType(calendar: GregorianCalendar) {
            // If no period mode has been emitted yet, nothing is published. Otherwise the mode
            // picks the ViewType paired with the calendar, e.g. MONTH sends (SHIFT_SCHEDULE_MONTH,
            // calendar).
            hostViewModel.currentSchedulePeriodMode.value?.let { mode ->
                when (mode) {
                    SchedulePeriodMode.DAY -> hostViewModel.datesAndViewTypeChange.onNext(Pair(ViewType.SHIFT_SCHEDULE_DAY, calendar))
                    SchedulePeriodMode.MONTH -> hostViewModel.datesAndViewTypeChange.onNext(Pair(ViewType.SHIFT_SCHEDULE_MONTH, calendar))
                    SchedulePeriodMode.YEAR -> hostViewModel.datesAndViewTypeChange.onNext(Pair(ViewType.SHIFT_SCHEDULE_YEAR, calendar))
                    else -> {}
                }
            }
        }

        override fun showToday() {
            // Uses the interface's default implementation.
            super.showToday()
        }

        override fun setDateAndViewType() {
            // Asks the child for the current mode to publish its own date and view type, which in
            // turn reaches the overload above.
            hostViewModel.currentSchedulePeriodMode.value?.let {
                getFragmentByType(it)?.setDateAndViewType()
            }
        }

        // The helper itself never asks for the "Today" button; children answer for themselves in
        // setVisibilityCurrentDateFab.
        override fun needShowScrollCurrentDateFab(date: LocalDate): Boolean = false
    }


    /**
     * Компонент для внедрения зависимостей этого фрагмента
     */
    private val component: ScheduleComponent by lazy {
        // Built lazily on first access, which is the inject call in onCreate, so an attached
        // activity and context are required by then. The view model comes from the activity, so
        // this fragment shares it with the activity's other users.
        val activity = requireActivity()
        DaggerScheduleComponent.builder()
            .calendarCommonComponent(CalendarCommonComponent.getInstance(requireContext()))
            .calendarHostViewModel(activity.viewModels<CalendarHostViewModel>().value)
            .build()
    }

    /**
     * создаем, если требуется, фрагмент дня, и возвращает его
     */
    private fun createIfRequireScheduleDayFragment(): ScheduleDayFragment {
        // commitNow makes the fragment findable by id at once, so callers can set the helper right
        // after. A different fragment type under this id would make the cast throw.
        val id = R.id.calendar_schedule_day_fragment
        val fragment = childFragmentManager.findFragmentById(id)

        return if (fragment != null) {
            // Фрагмент с данным id уже существует
            childFragmentManager.beginTransaction()
                .attach(fragment)
                .commitNow()
            fragment as ScheduleDayFragment
        } else {
            // Фрагмента с данным id еще не существует
            val scheduleDayFragment = ScheduleDayFragment()
            childFragmentManager.beginTransaction()
                .add(id, scheduleDayFragment)
                .commitNow()
            scheduleDayFragment
        }
    }

    /**
     * создаем, если требуется, фрагмент месяца, и возвращает его
     */
    private fun createIfRequireScheduleMonthFragment(): ScheduleMonthFragment {
        // Same create-or-attach steps as the day fragment, for the month container.
        val id = R.id.calendar_schedule_month_fragment
        val fragment = childFragmentManager.findFragmentById(id)

        return if (fragment != null) {
            // Фрагмент с данным id уже существует
            childFragmentManager.beginTransaction()
                .attach(fragment)
                .commitNow()
            fragment as ScheduleMonthFragment
        } else {
            // Фрагмента с данным id еще не существует
            val scheduleMonthFragment = ScheduleMonthFragment()
            childFragmentManager.beginTransaction()
                .add(id, scheduleMonthFragment)
                .commitNow()
            scheduleMonthFragment
        }
    }

    /**
     * создаем, если требуется, фрагмент года, и возвращает его
     */
    private fun createIfRequireScheduleYearFragment(): ScheduleYearFragment {
        // Same create-or-attach steps as the day fragment, for the year container.
        val id = R.id.calendar_schedule_year_fragment
        val fragment = childFragmentManager.findFragmentById(id)

        return if (fragment != null) {
            // Фрагмент с данным id уже существует
            childFragmentManager.beginTransaction()
                .attach(fragment)
                .commitNow()
            fragment as ScheduleYearFragment
        } else {
            // Фрагмента с данным id еще не существует
            val scheduleYearFragment = ScheduleYearFragment()
            childFragmentManager.beginTransaction()
                .add(id, scheduleYearFragment)
                .commitNow()
            scheduleYearFragment
        }
    }

    /**
     * Вьюбиндинг. Чтобы не писать каст постоянно
     */
    private val binding get() = _binding!!

    /**
     * Cчищаем ссылку на бинд
     */
    override fun onDestroyView() {
        // Clearing the disposer stops callbacks from the view subscriptions once the binding is
        // gone.
        super.onDestroyView()
        _binding = null
        disposer.clear()
    }


    //region Fragments getters

    private fun scheduleDayFragment(): ScheduleDayFragment? =
        childFragmentManager.findFragmentById(R.id.calendar_schedule_day_fragment) as? ScheduleDayFragment

    /**
     * The safe cast yields null when nothing is added under the id or the fragment is of another
     * type.
     */
    private fun scheduleMonthFragment(): ScheduleMonthFragment? =
        childFragmentManager.findFragmentById(R.id.calendar_schedule_month_fragment) as? ScheduleMonthFragment

    private fun scheduleYearFragment(): ScheduleYearFragment? =
        childFragmentManager.findFragmentById(R.id.calendar_schedule_year_fragment) as? ScheduleYearFragment

    /**
     * В зависимости от текущей выбранной даты и типа отображаемого представления отображаем либо
     * скрываем кнопку вида "Сегодня" с помощью публикации RX события
     */
    private fun setVisibilityCurrentDateFab(date: LocalDate) {
        // Flipper index 0/1/2 matches the DAY/MONTH/YEAR order set in showFragmentByPeriodType.
        // For example, index 1 asks the month fragment about the date; a missing child gives
        // false, and the event hides the button.
        val baseContractViewByChildFragment = when (binding.calendarScheduleFlipper.displayedChild) {
            0 -> scheduleDayFragment()
            1 -> scheduleMonthFragment()
            2 -> scheduleYearFragment()
            else -> null
        }
        val needShowFab = baseContractViewByChildFragment?.needShowScrollCurrentDateFab(date) ?: false
        val event = ShowTodayButtonEvent(needShowFab)
        hostViewModel.showTodayButton.onNext(event)
    }

    /**
     * Отображаем фрагмент, соответствующий типу
     */
    private fun showFragmentByPeriodType(mode: SchedulePeriodMode) {
        // Drops the helper from every existing child first, so a detached child can no longer
        // publish dates.
        scheduleDayFragment()?.setBaseScheduleContractViewHelper(null)
        scheduleMonthFragment()?.setBaseScheduleContractViewHelper(null)
        scheduleYearFragment()?.setBaseScheduleContractViewHelper(null)

        val scheduleTabBinding = binding.calendarScheduleFlipper
        // Each branch runs in the same order: create or attach the needed child and give it the
        // helper, record the last view type for the tab, detach the other two, then flip to the
        // matching index.
        when (mode) {
            SchedulePeriodMode.DAY -> {
                createIfRequireScheduleDayFragment().setBaseScheduleContractViewHelper(
                    baseScheduleContractViewHelper
                )

                hostViewModel.setLastVisibleViewTypeInTab(
                    CalendarTab.SCHEDULE,
                    ViewType.SHIFT_SCHEDULE_DAY
                )
                scheduleMonthFragment()?.let {
                    childFragmentManager.beginTransaction()
                        .detach(it)
                        .commitNow()
                }
                scheduleYearFragment()?.let {
                    childFragmentManager.beginTransaction()
                        .detach(it)
                        .commitNow()
                }
                scheduleTabBinding.displayedChild = 0
            }
            SchedulePeriodMode.MONTH -> {
                createIfRequireScheduleMonthFragment().setBaseScheduleContractViewHelper(
                    baseScheduleContractViewHelper
                )
                hostViewModel.setLastVisibleViewTypeInTab(
                    CalendarTab.SCHEDULE,
                    ViewType.SHIFT_SCHEDULE_MONTH
                )
                scheduleDayFragment()?.let {
                    childFragmentManager.beginTransaction()
                        .detach(it)
                        .commitNow()
                }
                scheduleYearFragment()?.let {
                    childFragmentManager.beginTransaction()
                        .detach(it)
                        .commitNow()
                }
                scheduleTabBinding.displayedChild = 1
            }
            SchedulePeriodMode.YEAR -> {
                createIfRequireScheduleYearFragment().setBaseScheduleContractViewHelper(
                    baseScheduleContractViewHelper
                )
                hostViewModel.setLastVisibleViewTypeInTab(
                    CalendarTab.SCHEDULE,
                    ViewType.SHIFT_SCHEDULE_YEAR
                )
                scheduleMonthFragment()?.let {
                    childFragmentManager.beginTransaction()
                        .detach(it)
                        .commitNow()
                }
                scheduleDayFragment()?.let {
                    childFragmentManager.beginTransaction()
                        .detach(it)
                        .commitNow()
                }
                scheduleTabBinding.displayedChild = 2
            }
        }

        // Makes the newly shown child publish its date. The mode subscription in onViewCreated
        // then calls the same child's setDateAndViewType once more directly.
        baseScheduleContractViewHelper.setDateAndViewType()
    }

    internal fun getFragmentByType(mode: SchedulePeriodMode): BaseScheduleContractView? {
        // The when has no else, so every SchedulePeriodMode is one of these three. It returns null
        // while that child is not added.
        return when (mode) {
            SchedulePeriodMode.DAY -> scheduleDayFragment()
            SchedulePeriodMode.MONTH -> scheduleMonthFragment()
            SchedulePeriodMode.YEAR -> scheduleYearFragment()
        }
    }

    //endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the restore below, because hostViewModel is lateinit.
        component.inject(this)
        // Puts the saved mode into the shared subject before onViewCreated subscribes to it.
        savedInstanceState?.let { bundle ->
            val periodMode = bundle.getParcelable<SchedulePeriodMode>(SCHEDULE_PERIOD_MODE)
            periodMode?.let { hostViewModel.currentSchedulePeriodMode.onNext(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CalendarScheduleFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Forwards the measure to every child that listens for keyboard events and reports true
     * whatever the children return.
     */
    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        childFragmentManager.fragments.forEach {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardCloseMeasure(height)
        }
        return true
    }

    /**
     * Same forwarding as onKeyboardCloseMeasure, for keyboard opening.
     */
    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        childFragmentManager.fragments.forEach {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardOpenMeasure(height)
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null when no mode was ever emitted; onCreate then finds null and restores nothing.
        val periodMode = hostViewModel.currentSchedulePeriodMode.value
        outState.putParcelable(SCHEDULE_PERIOD_MODE, periodMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // The "Today" click goes to every added child, detached ones included.
        disposer.add(
            hostViewModel.todayFabClickEvent
                .subscribe {
                    scheduleDayFragment()?.showToday()
                    scheduleMonthFragment()?.showToday()
                    scheduleYearFragment()?.showToday()
                })

        // subscribeOn only moves the subscribe call onto the main thread; later emissions arrive
        // on the thread that calls onNext.
        disposer.add(
            hostViewModel.currentSchedulePeriodMode
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { mode ->
                    showFragmentByPeriodType(mode)
                    getFragmentByType(mode)?.setDateAndViewType()
                }
        )

        // throttleLast emits the newest date at the end of each 500 ms window. For example, five
        // day changes within 500 ms give one button update for the last date. It runs on a
        // computation scheduler, so observeOn returns the result to the main thread.
        disposer.add(
            hostViewModel.scheduleCurrentDay
                .throttleLast(TODAY_BTN_INTERVAL_DURATION, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setVisibilityCurrentDateFab(it.second) }
        )
        // switchMap drops the previous load when another department is chosen. A department
        // without a uuid loads nothing, and load errors end that load quietly, so the outer stream
        // keeps running.
        disposer+= hostViewModel.selectedDepartment
            .switchMap {
               //для показа пустой вьюшки загружаем список сотрудников
                it.uuid?.let { uuid ->
                    loadEmployees(uuid).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // Marks the schedule as empty when the department has no employees.
                            hostViewModel.emptyScheduleList.value = it.result.isEmpty()
                        }
                        .onErrorResumeNext(Observable.empty())
                } ?: Observable.empty()
            }.subscribe({},{})

        // Called after the subscriptions are set up.
        super.onViewCreated(view, savedInstanceState)

    }

    companion object {
        /**
         * Bundle key for the saved period mode.
         */
        private const val SCHEDULE_PERIOD_MODE: String = "SCHEDULE_PERIOD_MODE"
        /**
         * Throttle window in milliseconds for "Today" button updates.
         */
        private const val TODAY_BTN_INTERVAL_DURATION = 500L
    }

}
