/*
 * Manages the choice of one of an employee's positions for a list screen. loadEmployeePositions
 * runs the use case, and handleResult picks the selected position, hands the list to the adapter
 * and updates visibility and progress. The selected chain id is stored in
 * selectedEmployeePositionChainId and also copied onto the adapter, so every write goes to both
 * places. A click on an adapter item changes the selection and fires closeWindow. All Rx
 * subscriptions are collected in disposer and released in onCleared.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.events.employee_position_selection.di.DaggerEmployeePositionSelectionComponent
import ru.gardetra.sbis.calendar.events.employee_position_selection.di.EmployeePositionSelectionComponent
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.adapter.EmployeePositionSelectionAdapter
import ru.gardetra.sbis.calendar.events.employee_position_selection.usecase.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

import timber.log.Timber

/**
 * The context is read for strings during construction, and the lazy component builder captures it
 * and uses it later, on first access.
 */
class EmployeePositionSelectionViewModel(context: Context) : ViewModel() {

    /**
     * Признак отображения в списке сотрудника "Любой сотрудник"
     */
    private var isAnyAvailable: Boolean = false

    /**
     * Адаптер списка должностей автора или сотрудников участников
     */
    internal val adapter = EmployeePositionSelectionAdapter(isAnyAvailable, context.getString(
            R.string.calendar_design_event_card_employee_all_vacation
    ))

    /**
     * Должность выбранного сотрудника, чья сводка отображается в сообщениях
     */
    val selectedEmployeePositionModel: BehaviorSubject<RxContainer<PositionDto>> = adapter.selectedEmployeePositionModel

    /**
     * Должность выбранного сотрудника, чья сводка отображается в сообщениях - идентификатор цепочки ipdut-ов должности
     */
    val selectedEmployeePositionChainId: BehaviorSubject<RxContainer<Long>> = BehaviorSubject.create()

    /**
     * Может ли быть виден выбранный сотрудник, чья сводка отображается в сообщениях
     */
    val selectedEmployeePositionVisibility: BehaviorSubject<@JvmWildcard Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Видимость прогресса переключения списка
     */
    internal val progressVisibility: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Количество элементов в списке должностей
     */
    val getCountEmployeePosition
        get() = adapter.itemCount

    /**
     * Событие закрытия окна
     */
    internal val closeWindow = SingleLiveEvent<Boolean>()

    /**
     * The dependency graph is not built at construction; it is created the first time
     * loadEmployeePositions() touches the use case.
     */
    private val component: EmployeePositionSelectionComponent by lazy {
        DaggerEmployeePositionSelectionComponent.factory().create(
                CalendarCommonComponent.getInstance(context)
        )
    }

    private val loadEmployeePositions: LoadEmployeePositionsUseCase by lazy { component.loadEmployeePositionsUseCase }

    /**
     * Disposer для rx подписок
     */
    private val disposer: CompositeDisposable = CompositeDisposable()

    /**
     * Строка - сокращение для "и еще"
     */
    private val more = context.resources.getString(
            R.string.calendar_design_event_card_employee_more
    )

    init {
        // This subscription is made once for the view model's lifetime and is disposed in
        // onCleared.
        disposer += adapter.onItemClick
                .subscribe(
                        {
                            setSelectedEmployeePosition(it.data)
                            // The close event is fired after the selection is stored, so an
                            // observer reacting to it already sees the new chain id.
                            closeWindow.value = true
                        }
                )
    }

    /**
     * Отображается ли "Любой сотрудник" в списке сотрудников
     */
    fun isAnyAvailable() = isAnyAvailable

    /**
     * Отображать "Любой сотрудник" в списке сотрудников
     */
    fun setAnyAvailable(value: Boolean) {
        this.isAnyAvailable = value
        // The adapter received the initial false value at construction, so any later change must
        // be pushed to it explicitly and the list redrawn.
        adapter.isAnyAvailable = value
        adapter.notifyDataSetChanged()
    }

    /**
     * Загрузить должности пользователя
     */
    fun loadEmployeePositions(profileUuid: UUID, date: Date = Date()) {
        // Each call adds another subscription to disposer. Each emitted pair carries the list and
        // a flag, and both are passed on to handleResult.
        disposer += loadEmployeePositions.invoke(profileUuid, date).subscribe(
                {
                    handleResult(it.first, it.second)
                },
                {
                    // Failures are only logged, so the list, the selection and the progress
                    // indicator keep their previous state.
                    Timber.w(it)
                }
        )
    }

    /**
     * Selection rule, traced: with a kept chain id of 7 and a result with chain ids [3, 7],
     * position 7 stays selected. A kept id of 5 falls back to the first position, 3. An empty
     * result clears the selection to null.
     */
    private fun handleResult(result: List<PositionDto>, fromRefreshCallback: Boolean) {
        val personsList = result.map {
            it.chainId
        }
        when {
            personsList.isEmpty() -> {
                setSelectedEmployeePosition(null)
            }
            getDataValue(selectedEmployeePositionChainId) in personsList -> {
                // The !! cannot fail here, because the branch condition has already found this
                // chain id in the list.
                setSelectedEmployeePosition(result.firstOrNull {
                    it.chainId == getDataValue(selectedEmployeePositionChainId)
                }!!)
            }
            else -> {
                setSelectedEmployeePosition(result.first())
            }
        }

        // The selection is written before the list is replaced, so the adapter already holds the
        // new selected id when it receives the rows.
        adapter.replace(result)
        // The selector is shown only when there is a choice to make; a result with zero or one
        // position hides it.
        selectedEmployeePositionVisibility.onNext(result.size > 1)
        // Only results flagged as coming from the refresh callback hide the progress indicator,
        // which starts out visible.
        if (fromRefreshCallback) {
            progressVisibility.value = false
        }
    }

    /**
     * Установить выбранную должность
     */
    private fun setSelectedEmployeePosition(position: PositionDto?) {
        setDataValue(selectedEmployeePositionChainId, position?.chainId)
        adapter.selectedEmployeePositionChainId = position?.chainId
    }

    /**
     * Установить цепочку ipdut-ов должности
     */
    fun setSelectedChainId(chainId: Long?) {
        // Unlike setSelectedEmployeePosition, this skips both writes when the id is unchanged.
        if (chainId != getDataValue(selectedEmployeePositionChainId)) {
            setDataValue(selectedEmployeePositionChainId, chainId)
            adapter.selectedEmployeePositionChainId = chainId
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposes the click subscription and every load subscription added so far.
        disposer.clear()
    }

    /**
     * Построить основную (или первую) должность с количеством остальных доступных,
     * либо вернуть вариант "Любой сотрудник"
     */
    fun positions(): PositionDto? {
        // The main position is preferred; otherwise the first adapter item is used.
        val item = adapter.find {
            it.data?.isMainPosition == true
        } ?: adapter.firstOrNull()
        // Traced: 4 items give the suffix ", more 2"; 2 or fewer items give an empty suffix.
        val suffix = if (adapter.itemCount - 1 > 1) {
            ", $more ${adapter.itemCount - 2}"
        } else {
            ""
        }
        item?.data?.let {
            // A new object is built, so the adapter's item is not modified; only the id, person,
            // name and organization are set here.
            return PositionDto(positionId = it.positionId, personUuid = it.personUuid).apply {
                positionName = "${it.positionName}$suffix"
                organizationName = it.organizationName
            }
        }
        // This is reached when the chosen item is missing or has no data.
        return adapter.anyVariantItem.data
    }

}
