/*
 * Shows calendars as a checkable RecyclerView list and is itself that list, since it hands
 * MutableList calls to container. Each item keeps its own check flag, while selectedCalendars
 * holds the confirmed selection. A row click emits on selectionChangedObserver, so
 * selectionChanged re-reads the checked items. replace, acceptSelectedCalendars and the set
 * methods emit on selectionAcceptObserver, so acceptSelectionChanged sends a copy of
 * selectedCalendars.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.calendar.generated.CalendarDto

/**
 * Calls such as add or remove on the adapter change container without notifying RecyclerView, so
 * rows redraw only after replace or refreshData.
 */
class CalendarsAdapter(
    private val container: ArrayList<CalendarCheckableItem> = ArrayList()
) : RecyclerView.Adapter<CalendarsAdapterHolder>(), MutableList<CalendarCheckableItem> by container {

    /**
     * Выбранные календари в списке календарей
     */
    val selectedCalendars = ArrayList<CalendarDto>()

    /**
     * Изменение элемента в списке календарей
     */
    private val selectionAcceptObserver = PublishSubject.create<Unit>()

    /**
     * Изменение выбора в списке календарей
     */
    private val selectionChangedObserver = PublishSubject.create<Unit>()

    override fun getItemCount(): Int = size

    override fun onBindViewHolder(holder: CalendarsAdapterHolder, position: Int) {
        holder.bind(get(position)) {
            // Only this click path emits on selectionChangedObserver.
            selectionChangedObserver.onNext(Unit)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarsAdapterHolder {
        return CalendarsAdapterHolder(parent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replace(elements: ArrayList<CalendarCheckableItem>): Boolean {
        // Any check state the incoming items already carry is overwritten by uuid match. If
        // selectedCalendars holds only uuid A, only the item with A stays checked.
        elements.forEach {
            it.isChecked = selectedCalendars.any { selectedCalendar ->
                selectedCalendar.uuid == it.calendar.uuid
            }
        }
        // Because clear runs before addAll, passing container itself would leave the list empty,
        // which is why refreshData passes a copy.
        clear()
        val result = container.addAll(elements)
        notifyDataSetChanged()
        // Emits even though selectedCalendars is unchanged, so subscribers get the current
        // selection again.
        selectionAcceptObserver.onNext(Unit)
        return result
    }

    /**
     * Подтверждение выбора календарей
     */
    fun acceptSelectedCalendars() {
        selectedCalendars.clear()
        // Replaces the confirmed selection with the checked items, in list order.
        selectedCalendars.addAll(container.filter { it.isChecked }.map { it.calendar })
        selectionAcceptObserver.onNext(Unit)
    }

    /**
     * Отфильтровать чужие календари
     */
    fun filterOtherListCalendar(
        calendarUuid: UUID,
        list: ArrayList<CalendarCheckableItem>
    ) {
        // When no item has calendarUuid, selectedCalendars keeps its old contents and replace
        // re-checks against them.
        list.find { it.calendar.uuid == calendarUuid }?.let {
            selectedCalendars.clear()
            selectedCalendars.add(it.calendar)
        }
        replace(list)
    }

    /**
     * Установить календарь для создания события
     */
    fun setEventCreationCalendar(eventCreationCalendar: CalendarDto) {
        selectedCalendars.clear()
        selectedCalendars.add(eventCreationCalendar)
        selectionAcceptObserver.onNext(Unit)
    }

    /**
     * Установить не редактируемый календарь
     */
    fun setNotEditableCalendar(eventReadonlyCalendar: CalendarDto) {
        val index = indexOfFirst { it.calendar.uuid == eventReadonlyCalendar.uuid }
        if (index < 0) {
            // The missing calendar is added checked but without a notify call, so it may not show
            // until a redraw.
            container.add(CalendarCheckableItem(eventReadonlyCalendar, true))
        } else {
            get(index).isChecked = true
        }
        setEventCreationCalendar(eventReadonlyCalendar)
        // setEventCreationCalendar has already emitted, so subscribers receive this selection
        // twice.
        selectionAcceptObserver.onNext(Unit)
    }

    /**
     * startWith gives each new subscriber the current selection at once. The copy keeps later
     * clears from changing a list already sent. The subjects are declared above, so they exist
     * when this line runs.
     */
    internal val acceptSelectionChanged: Observable<ArrayList<CalendarDto>> =
        selectionAcceptObserver.startWith(Unit)
            .map { ArrayList(selectedCalendars) }

    internal val selectionChanged: Observable<List<CalendarCheckableItem>> =
        selectionChangedObserver.startWith(Unit).map {
            // Reflects unconfirmed clicks, so it can differ from selectedCalendars until
            // acceptSelectedCalendars runs.
            container.filter { calendar -> calendar.isChecked }
        }

    /**
     * Функция для обновления списка иначе адаптер не будет перерисовываться
     */
    fun refreshData() {
        val tempList: ArrayList<CalendarCheckableItem> = ArrayList()
        tempList.addAll(container)
        replace(tempList)
    }

    /**
     * Обновление чекбоксов в списке
     */
    fun resetCalendarsSelection() {
        // Resets check flags to the confirmed selection, dropping unconfirmed clicks. It does not
        // notify, so visible rows change only after refreshData.
        container.forEach {
            it.isChecked = selectedCalendars.any { selectedCalendar ->
                selectedCalendar.uuid == it.calendar.uuid
            }
        }
    }
}
