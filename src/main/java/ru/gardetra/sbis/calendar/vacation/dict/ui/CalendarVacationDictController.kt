/*
 * Connects a vacation list screen to its MVI store. When the fragment's view lifecycle is created,
 * a binder sends view events through the mapper into the store, sends store labels to router
 * navigation, and sends store states through toModel into the view. toModel turns the state into a
 * year title, balance text, a position line and a flat adapter list of titles, subtitles, spacers
 * and vacations. If that list is empty, a stub is chosen: a no-connection stub, or an empty-list
 * stub whose balance text sends ClickBalance to the store when clicked.
 */
package ru.gardetra.sbis.calendar.vacation.dict.ui

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Locale
import java.util.UUID
import javax.inject.Named
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterItem
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterItemEmpty
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterItemVacation
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterSubTitle
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterTitle
import ru.gardetra.sbis.calendar.vacation.dict.data.CalendarVacationItem
import ru.gardetra.sbis.calendar.vacation.dict.data.VacationList
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStore
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStoreFactory
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder
import ru.gardetra.sbis.mvi_extension.rx.observableEvents
import ru.gardetra.sbis.mvi_extension.rx.observableLabels
import ru.gardetra.sbis.mvi_extension.rx.observableStates

/**
 * Контроллер экрана "Отпуска"
 *
 */
internal class CalendarVacationDictController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: (View) -> CalendarVacationDictView,
    private val storeFactory: CalendarVacationDictStoreFactory,
    private val router: CalendarVacationDictRouter,
    private val mapperEventMapper: MapperInterface<CalendarVacationDictView.Event, CalendarVacationDictStore.Intent>,
    private val netWorkUtils: NetworkUtils,
    @Named("personUuid")
    private val personUuid: UUID,
    @Named("personId")
    private val personId: Long,
    @Named("dateYear")
    private val dateYear: LocalDate?
) {

    /**
     * Obtained through the fragment's provideStore with the person identifiers and optional year.
     * The binder, the position menu callback and the stub click handler all send intents into this
     * same instance.
     */
    private val store = fragment.provideStore { storeFactory.create(personUuid, personId, dateYear) }

    init {
        // The navigator is attached here, in the constructor, before any label arrives, because
        // labels are only consumed once a view binding exists.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Each non-null view lifecycle owner gets a fresh observer, so a recreated view is bound
        // again; a null owner is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(BinderLifecycleObserver(
                viewFactory,
                fragment,
                BinderLifecycleMode.CREATE_DESTROY,
                this@CalendarVacationDictController
            ))
        }
    }

    /**
     * Сконвертировать состояние стора в модель экрана.
     *
     * @receiver текущее состояние стора
     * @return собранная модель для отображения на экране
     */
    private fun CalendarVacationDictStore.State.toModel(): CalendarVacationDictView.Model {
        // Built once and passed both to adapterItems and to buildStub, so the stub decision always
        // matches the list actually shown.
        val data = buildVacationList()
        // The position line is shown only when the state holds more than one position.
        return CalendarVacationDictView.Model(
            title = year.toString(),
            adapterItems = data,
            balance = buildBalance(
                R.string.calendar_design_event_card_days_remain_total_2,
                R.string.calendar_design_event_card_taken_in_advance_3,
                R.string.calendar_design_event_card_all_days_are_distributed
            ),
            progressVisible = progressVisible,
            position = "${selectedPosition?.organizationName}, ${selectedPosition?.positionName}",
            positionVisible = listPosition.size > 1,
            stub = buildStub(data)
        )
    }

    /**
     * Prefers the year-end remaining days, then remainingDays, then 0. The value is truncated
     * toward zero: 3.7 gives 3 and the "remain" text, -2.5 gives -2 and the "in advance" text for
     * 2 days, 0.4 gives the all-distributed text. Returns null when the state has no balance, and
     * lowercases the text in the default locale.
     */
    private fun CalendarVacationDictStore.State.buildBalance(
        @StringRes resAvailable: Int,
        @StringRes resOver: Int,
        @StringRes resZero: Int
    ): String? {
        return balance?.let {
            val days = (it.vacationBalanceOnYearEnd?.remainingDays ?: (it.remainingDays?.toDouble())
            ?: 0.0).toInt()
            when {
                days > 0 -> fragment.getString(resAvailable, fragment.resources.getQuantityString(R.plurals.calendar_design_plurals_days, days, days))
                // The count is negated so the plural form and the number in the text are positive.
                days < 0 -> fragment.getString(resOver, fragment.resources.getQuantityString(R.plurals.calendar_design_plurals_days, -days, -days))
                else -> fragment.getString(resZero)
            }.lowercase(Locale.getDefault())
        }
    }

    /**
     * Построить список, который будет отображаться на экране.
     * В списке могут быть как непосредственно события (отпуска), так и вспомогательные элементы - заголовки и разделители.
     */
    private fun CalendarVacationDictStore.State.buildVacationList(): List<BaseItem<CalendarVacationAdapterItem>> {
        // The capacity is only an estimate of vacations plus one slot per VacationList entry.
        // Folded items and spacers change the real size, and the list grows as needed.
        val res = ArrayList<BaseItem<CalendarVacationAdapterItem>>(vacations.size + VacationList.entries.size)
        val forFill =
            vacations.filter { it.chainId == (selectedPosition?.chainId ?: it.chainId) }
        fillVacations(forFill, typesClosed, res)
        return res
    }

    /**
     * The offline check runs first, so an empty list while disconnected always shows the
     * no-connection stub rather than the empty-list message.
     */
    private fun CalendarVacationDictStore.State.buildStub(data: List<BaseItem<CalendarVacationAdapterItem>>): StubViewContent? =
        if (data.isEmpty() && !netWorkUtils.isConnected()) {
            StubViewCase.NO_CONNECTION.getContent()
        } else if (data.isEmpty()) {
            // The same balance text is put into the message and used as the map key for the click
            // action, so that part of the message sends ClickBalance to the store.
            val balanceValue = buildBalance(
                R.string.calendar_design_event_card_days_remain_total_2,
                R.string.calendar_design_event_card_taken_in_advance_3,
                R.string.calendar_design_event_card_all_days_are_distributed
            )
                ?.replaceFirstChar { it.lowercase(Locale.getDefault()) }

            ImageStubContent.createContent(
                StubViewImageType.EMPTY_LIST,
                R.string.calendar_design_widget_stub_empty,
                fragment.getString(R.string.calendar_design_widget_stub_empty_msg, balanceValue ?: ""),
                mapOf((balanceValue ?: "") to { store.accept(CalendarVacationDictStore.Intent.ClickBalance) })
            )
        } else null


    /**
     * Обработать метки из стора.
     *
     * @param label метка
     * @param view имплементация Android view
     */
    private fun consume(label: CalendarVacationDictStore.Label, view: CalendarVacationDictView) = when (label) {
        is CalendarVacationDictStore.Label.LoadingError -> router.showErrorMessage(label.message)
        is CalendarVacationDictStore.Label.CloseScreen -> router.closeCard()
        // CloseDoc is matched as a single value rather than by type, and closes the card just as
        // CloseScreen does.
        CalendarVacationDictStore.Label.CloseDoc -> router.closeCard()
        is CalendarVacationDictStore.Label.Error -> router.showError(label.error)
        is CalendarVacationDictStore.Label.ShowToast -> router.showToast(label.text)
        is CalendarVacationDictStore.Label.OpenDoc -> router.openPlanVacationSchedule(label.docInfo, label.personUuid)
        is CalendarVacationDictStore.Label.OpenBalance -> router.showBalance(label.previewResult)
        is CalendarVacationDictStore.Label.EditVacation -> router.editVacation(label.vacationId, personUuid, label.date)
        is CalendarVacationDictStore.Label.ShowPositionMenu -> router.showPositionsMenu(label.positions, label.currentPosition) {
            // The chosen position goes back to the store; the new state then rebuilds the list
            // filtered by that position's chain.
            store.accept(CalendarVacationDictStore.Intent.ChangePosition(it))
        }
        is CalendarVacationDictStore.Label.OpenCardDoc -> router.openDocument(label.docUuid)
        is CalendarVacationDictStore.Label.OpenCardPlanVacation -> router.openCardPlanVacation(label.workId)
    }


    /**
     * Заполнить список
     *
     * @param vacations список данных для отображения
     */
    private fun fillVacations(
        vacations: List<CalendarVacationItem>,
        closedTypes: Set<String>,
        res: ArrayList<BaseItem<CalendarVacationAdapterItem>>
    ) {
        // Shared with addVacation and kept across its loop, so a subtitle is emitted only when the
        // type differs from the previous item's type.
        var lastType: String? = null
        // In progress means every APPROVED item plus FACT items ending after today. Completed
        // means FACT items ending today or earlier, so a FACT item ending today is completed and
        // one ending tomorrow is in progress. Items in any other list appear in neither section.
        val inProgress =
            vacations.filter { it.list == VacationList.APPROVED || (it.list == VacationList.FACT && it.endDate > LocalDate.now()) }
                .sortedBy { it.startDate }

        val completed =
            vacations.filter { it.list == VacationList.FACT && it.endDate <= LocalDate.now() }
                .sortedBy { it.startDate }

        // Типы элементов адаптера: 0 - отпуск, 1 - заголовок, 2 - подзаголовок, 3 - отступ
        fun addVacation(items: List<CalendarVacationItem>) {
            // Sorting by type groups equal types, so each type gets one subtitle. The sort is
            // stable, so start-date order is kept within a type.
            items.sortedBy { it.type }
                .forEach { value ->
                    val isFold = closedTypes.contains(value.type)
                    if (lastType != value.type) {
                        // Counts days over every item of this type, folded ones included, so the
                        // subtitle shows the full total: items of 5 and 9 days give 14.
                        val vacType = items.filter { value.type == it.type }.sumOf { it.daysCnt }
                        // An empty type is shown with the annual label, while the raw type is
                        // passed as the key that is matched against closedTypes.
                        val title = CalendarVacationAdapterSubTitle(
                            value.type.ifEmpty { fragment.getString(R.string.calendar_design_widget_annual_type)},
                            vacType,
                            !isFold,
                            value.type
                        )
                        // Adapter item type 2 marks a subtitle, following the numbering noted
                        // above.
                        res.add(BaseItem(2, 0, title))
                        lastType = value.type
                    }

                    // A folded type keeps only its subtitle; its vacations are left out of the
                    // list.
                    if (!isFold) {
                        val item = CalendarVacationAdapterItemVacation(value.copy())
                        res.add(BaseItem(0, 0, item))
                    }
                }
        }


        // The in-progress section lists its items flat by start date, with no type subtitles, and
        // its title gets true where the completed title gets false.
        if (inProgress.isNotEmpty()) {
            val countDays = inProgress.sumOf { it.daysCnt }
            val title = CalendarVacationAdapterTitle(
                fragment.getString(R.string.calendar_design_schedule_vacation_planning),
                countDays, true
            )
            res.add(BaseItem(1, 0, title))
            inProgress.forEach {
                val item = CalendarVacationAdapterItemVacation(it.copy())
                res.add(BaseItem(0, 0, item))
            }
            // The two spacer items are added only when a completed section follows.
            if (completed.isNotEmpty()) {
                res.add(BaseItem(3, 0, CalendarVacationAdapterItemEmpty))
                res.add(BaseItem(3, 0, CalendarVacationAdapterItemEmpty))
            }
        }
        // The completed section is grouped by type through addVacation, so it can be folded type
        // by type.
        if (completed.isNotEmpty()) {
            val countDays = completed.sumOf { it.daysCnt }
            val title = CalendarVacationAdapterTitle(
                fragment.getString(R.string.calendar_design_schedule_vacation_taken),
                countDays, false
            )
            res.add(BaseItem(1, 0, title))
            addVacation(completed)
        }
    }

    /**
     * Слушатель изменений привязки View.
     */
    private class BinderLifecycleObserver(
        private val viewFactory: (View) -> CalendarVacationDictView,
        private val fragment: Fragment,
        private val mode: BinderLifecycleMode,
        private val controller: CalendarVacationDictController
    ) : LifecycleEventObserver {
        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            // Binding starts on ON_CREATE of the view lifecycle, when requireView already returns
            // the view, and is attached with the given mode to the same lifecycle.
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    val view = viewFactory(fragment.requireView())
                    RxJavaBinder {
                        bind(view.observableEvents()) {
                            // Each view event is turned into a store intent by the injected
                            // mapper.
                            controller.store.accept(controller.mapperEventMapper.map(it))
                        }
                        bind(controller.store.observableLabels()) { controller.consume(it, view) }
                        // Every emitted state is rebuilt into a full model, with toModel run in
                        // the controller's scope because it is a private extension there.
                        bindTo(controller.store.observableStates().map { state ->
                            with(controller) { state.toModel() }
                        }, view)
                    }.attachTo(source.lifecycle, mode)
                }
                // Once the view lifecycle is destroyed, the observer removes itself, and the next
                // view gets a new observer from the constructor's callback.
                Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                else -> { /* ignore */
                }
            }
        }
    }


}
