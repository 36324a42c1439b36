/*
 * Turns one NavigationItem into observable streams for menu views: selection state, label, icon
 * and counters. Setters called by the adapter push into BehaviorSubjects, and views subscribe to
 * the Observables derived from them. Counters come from the item's own NavigationCounter if it has
 * one, otherwise from service counters pushed through updateCounters, otherwise they stay at zero.
 * onSelect sends user clicks back to the owner's callback.
 */
package ru.gardetra.sbis.design.navigation.view.model

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

/**
 * Реализация [NavigationViewModel].
 *
 * @param onSelected обработчик выбора элемента пользователем.
 */
internal class NavigationViewModelImpl(
    override val item: NavigationItem,
    private val onSelected: (NavigationItem, String) -> Unit
) : NavigationViewModel {

    /**
     * Starts as UnselectedState, so a new subscriber gets a state at once.
     */
    private val stateSubject = BehaviorSubject.createDefault<NavigationItemState>(UnselectedState)
    private val labelSubject = BehaviorSubject.create<NavigationItemLabel>()
    private val iconSubject = BehaviorSubject.create<NavigationItemIcon>()
    private val serviceCounters = BehaviorSubject.createDefault(NO_COUNTERS)
    private val contentDescriptionSubject = BehaviorSubject.create<String>()

    /** Текущее состояние выбора. */
    val currentState: NavigationItemState
        get() = stateSubject.value ?: UnselectedState

    /**
     * Consecutive identical states are dropped, so a second SelectedSame in a row reaches no
     * subscriber.
     */
    override val state: Observable<NavigationItemState> = stateSubject.distinctUntilChanged()

    /**
     * Values from the item and from setLabel interleave, and the latest one emitted is what views
     * show.
     */
    override val navigationLabel: Observable<NavigationItemLabel> =
        Observable.merge(item.labelObservable, labelSubject)

    override val tabNavViewIcon: Observable<NavigationItemIcon> =
        Observable.merge(item.iconObservable, iconSubject)

    override val newCounter: Observable<Int> = counterSource(forNew = true)

    override val totalCounter: Observable<Int> = counterSource(forNew = false)

    /**
     * Is false when the item has no counter.
     */
    private val useTotalAsSecondary = item.counter?.useTotalCounterAsSecondary ?: false

    /**
     * startWith(0) lets combineLatest emit before both sources have produced a value.
     */
    private val tabCounters: Observable<Pair<Int, Int>> = Observable.combineLatest(
        newCounter.startWith(0),
        totalCounter.startWith(0),
        BiFunction { new: Int, total: Int -> new to total }
    )

    /**
     * Example: new 3 and total 10 give 3. New 0 and total 10 give 10 with the flag and 0 without
     * it.
     */
    override val tabNavViewCounterObservable: Observable<Int> = tabCounters.map { (new, total) ->
        when {
            new > 0 -> new
            useTotalAsSecondary -> total
            else -> 0
        }
    }.distinctUntilChanged()

    /**
     * Is true only when the tab shows the total, for example new 0, total 10 and the flag set.
     */
    override val tabNavViewCounterUseSecondaryBackgroundColorObservable: Observable<Boolean> =
        tabCounters.map { (new, total) -> new <= 0 && useTotalAsSecondary && total > 0 }.distinctUntilChanged()

    override val contentDescription: Observable<String> = contentDescriptionSubject

    override fun onSelect(sourceName: String) {
        onSelected(item, sourceName)
    }

    /** Установить состояние выбора [state]. */
    fun setState(state: NavigationItemState) {
        stateSubject.onNext(state)
    }

    /** Заменить подпись элемента на [label]. */
    fun setLabel(label: NavigationItemLabel) {
        labelSubject.onNext(label)
    }

    /** Заменить иконку элемента на [icon]. */
    fun setIcon(icon: NavigationItemIcon) {
        iconSubject.onNext(icon)
    }

    /** Установить описание элемента для доступности. */
    fun setContentDescription(description: String) {
        contentDescriptionSubject.onNext(description)
    }

    /** Обновить сервисные счётчики, если среди [counters] есть счётчик элемента. */
    fun updateCounters(counters: Map<String, NavigationCounters?>) {
        val name = item.counter?.serviceCounterName ?: return
        // A missing key keeps the previous values, while a key mapped to null resets them to zero.
        if (!counters.containsKey(name)) return
        val value = counters[name]
        // The new count is taken from unviewedCounter, not from unreadCounter.
        serviceCounters.onNext(if (value == null) NO_COUNTERS else value.unviewedCounter to value.totalCounter)
    }

    private fun counterSource(forNew: Boolean): Observable<Int> {
        val counter = item.counter
        val navigationCounter = counter?.navigationCounter
        return when {
            // The item's own NavigationCounter wins over a service counter name.
            navigationCounter != null ->
                if (forNew) navigationCounter.newCounter else navigationCounter.totalCounter
            counter?.serviceCounterName != null ->
                serviceCounters.map { if (forNew) it.first else it.second }
            else -> Observable.just(0)
        }.distinctUntilChanged()
    }

    private companion object {
        /**
         * The pair holds the new count first and the total count second.
         */
        val NO_COUNTERS = 0 to 0
    }
}
