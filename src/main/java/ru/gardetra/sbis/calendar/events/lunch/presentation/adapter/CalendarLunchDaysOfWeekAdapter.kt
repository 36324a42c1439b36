package ru.gardetra.sbis.calendar.events.lunch.presentation.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.calendar.events.lunch.data.LunchDayOfWeekItem
import ru.gardetra.sbis.calendar.generated.CalendarDayOfWeek
import ru.gardetra.sbis.common.rx.plusAssign

/**
 * Адаптер для настройки повтора события по типу "Бизнес-ланч".
 */
class CalendarLunchDaysOfWeekAdapter(private val container: MutableList<LunchDayOfWeekItem> = mutableListOf())
    : RecyclerView.Adapter<CalendarLunchDayOfWeekItemHolder>(), MutableList<LunchDayOfWeekItem> by container {

    /** Список, содержащий информацию о выбранных днях недели в конфигурации повтора "Бизнес-ланч". */
    val selectedDaysOfWeek = mutableListOf<LunchDayOfWeekItem>()

    /** Observer для управления изменением выбора дня недели. */
    private val selectionChangedObserver = BehaviorSubject.create<Int>()

    /** Публичный observer для оповещения об изменении выбора дня недели. */
    val selectionChanged: Observable<List<LunchDayOfWeekItem>> = selectionChangedObserver.map {
        // This redraw runs only while something is subscribed, which is between attach and detach.
        // On resubscribe the BehaviorSubject replays the last clicked position.
        notifyItemChanged(it)
        // Emits the currently checked items, which can differ from selectedDaysOfWeek until
        // acceptSelectedItems runs.
        container.filter { day -> day.isChecked }
    }

    /** Observer для управления подтверждением выбора дня недели. */
    private val selectionAcceptObserver = PublishSubject.create<Unit>()

    /** Публичный observer для оповещения об подтверждении выбора дня недели. */
    val acceptSelection: Observable<List<LunchDayOfWeekItem>> =
        selectionAcceptObserver.startWith(Unit).map { selectedDaysOfWeek }

    /** Контейнер для хранения Disposable подписок. */
    private val disposer = CompositeDisposable()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarLunchDayOfWeekItemHolder {
        return CalendarLunchDayOfWeekItemHolder(parent)
    }

    override fun getItemCount(): Int = container.size

    /**
     * Метод для привязки данных к ItemHolder'у.
     */
    override fun onBindViewHolder(holder: CalendarLunchDayOfWeekItemHolder, position: Int) {
        holder.bind(get(position), selectionChangedObserver)
    }

    /**
     * Метод для оповещения адаптера о том, что содержимое текущего контейнера прикреплено к [recyclerView].
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // This subscription has no consumer; it exists only to drive the redraw inside the
        // selectionChanged map.
        disposer += selectionChanged.subscribe()
    }

    /**
     * Метод для оповещения адаптера о том, что содержимое текущего контейнера отсоединяется от [recyclerView].
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear() rather than dispose() keeps the container reusable, so a later attach can
        // subscribe again.
        disposer.clear()
    }

    /**
     * Метод для заполнения текущего контейнера данными, переданными в [elements].
     * После чего перечитывает данные по выбранным ранее в конфигурации повтора дней недели и оповещает
     * о необходимости перерисовать информацию, отображаемую в RecyclerView, подключенном к текущему контейнеру.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replace(elements: List<LunchDayOfWeekItem>) {
        container.clear()
        container.addAll(elements)
        notifyDataSetChanged()

        selectedDaysOfWeek.clear()
        // The new elements also become the accepted selection, so resetSelection returns to them.
        selectedDaysOfWeek.addAll(elements.filter { it.isChecked })
    }

    /**
     * Метод для оповещения текущего контейнера о необходимости подтверждения выбранных пользователем дней недели.
     * Перечитывает данные ранее установленных по умолчанию дней недели.
     */
    fun acceptSelectedItems() {
        selectedDaysOfWeek.clear()
        selectedDaysOfWeek.addAll(container.filter { it.isChecked })
        // Subscribers of acceptSelection receive the selectedDaysOfWeek list just rebuilt above.
        selectionAcceptObserver.onNext(Unit)
    }

    /**
     * Метод для сброса выбора дней недели на значения, установленные по умолчанию.
     * Перечитывает данные ранее установленных по умолчанию дней недели и оповещает
     * о необходимости перерисовать информацию, отображаемую в RecyclerView, подключенном к текущему контейнеру.
     */
    fun resetSelection() {
        container.forEachIndexed { itemIndex, day ->
            val isChecked = day.isChecked
            // selectedDaysOfWeek holds the same item objects, whose flags may have been toggled
            // since, so matching is by dayOfWeek rather than by isChecked.
            day.isChecked = selectedDaysOfWeek.any { dayOfWeek -> day.dayOfWeek == dayOfWeek.dayOfWeek }

            // Only rows whose flag actually changed are redrawn.
            if (isChecked != day.isChecked) {
                notifyItemChanged(itemIndex)
            }
        }
    }

    /**
     * Метод установки дней недели в конфигурацию повтора "Бизнес-ланч".
     *
     * @param selectedDays   дни недели, который необходимо установить в конфигурацию повтора
     */
    fun setSelectedDaysOfWeek(selectedDays: List<CalendarDayOfWeek>) {
        container.forEachIndexed { itemIndex, day ->
            val isChecked = day.isChecked
            // Days absent from selectedDays are unchecked; an empty list clears every day.
            day.isChecked = selectedDays.contains(day.dayOfWeek)

            if (isChecked != day.isChecked) {
                notifyItemChanged(itemIndex)
            }
        }

        // Makes these days the accepted selection, so resetSelection returns to them and
        // acceptSelection emits.
        acceptSelectedItems()
    }
}
