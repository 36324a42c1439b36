package ru.gardetra.sbis.design.navigation.view.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.subjects.BehaviorSubject

/**
 * Реализация вью-модели для шапки меню навигации СБИС.
 *
 * @param data данные шапки
 *
 * @property isSelected флаг состояния "выбрана" шапка
 * @property newCounter новое значение счетчика, обернутое форматтером, если данное значение не пришло – null
 * @property totalCounter общее значение счетчика, обернутое форматтером, если данное значение не пришло – null
 * @property counterDividerVisible флаг видимости разделителя между счетчиками
 *
 * @see [NavigationHeaderViewModel]
 */
internal class NavigationHeaderViewModelImpl(override val data: NavigationHeaderData) : NavigationHeaderViewModel {

    /**
     * No initial value, so the counter LiveData stay empty until the first updateCounters call.
     */
    private val newCounterRaw = BehaviorSubject.create<Int>()

    private val totalCounterRaw = BehaviorSubject.create<Int>()

    override val isSelected = MutableLiveData(false)

    override val newCounter: LiveData<String> = createLiveData(
        newCounterRaw.map(NavigationFormat.DEFAULT_FORMAT::apply)
    )

    override val totalCounter: LiveData<String> = createLiveData(
        totalCounterRaw.map(NavigationFormat.DEFAULT_FORMAT::apply)
    )

    /**
     * Divider visibility is computed from the raw numbers, not the formatted strings.
     */
    override val counterDividerVisible: LiveData<Boolean> = createCounterDividerVisibilityLiveData(
        createLiveData(newCounterRaw),
        createLiveData(totalCounterRaw)
    )

    override fun onClicked() {
        // Assigned unconditionally, so a repeated click notifies observers again.
        isSelected.value = true
    }

    override fun setSelected(value: Boolean) {
        // LiveData notifies observers on every assignment, so equal values are skipped to avoid
        // redundant updates.
        if (isSelected.value != value) {
            isSelected.value = value
        }
    }

    override fun updateCounters(counters: NavigationCounters) {
        newCounterRaw.onNext(counters.unviewedCounter)
        totalCounterRaw.onNext(counters.totalCounter)
    }
}
