/*
 * Keeps the time-off subtype choice for an event card. requestOptions loads the time-off settings
 * for the host's person and stores their creation types. It then takes the host's current option,
 * or the first loaded one, builds the bottom-sheet items and publishes the chosen title and flag.
 * onSubtypeSelected later moves the choice by position, which updates inputOption (emitting on
 * inputOptionSubject) and subtypeSelected. The list and the bottom-sheet items share indexes, so a
 * non-empty selection only works after requestOptions has filled both.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view_model

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.asObservable
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.base.view.EventSubtypeItem
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.wtm_doc.generated.TimeOffCreationType
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSettings
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType

/**
 * Дефолтный класс для [CalendarEventDelegateOptions]
 *
 * @param host View-model карточки события
 * @param eventType Тип события
 */
class CalendarEventDelegateOptionsImpl(
    private val host: EventCardModel,
    private val eventType: EventType
) : CalendarEventDelegateOptions<TimeOffCreationType, TimeOffSettings, Pair<String, Boolean>> {
    /**
     * Creation types from every settings load, in arrival order; a type's position here is the id
     * of its bottom-sheet item.
     */
    private val controllerSubtypeVacation: MutableList<TimeOffCreationType> = mutableListOf()
    override val inputOptionSubject: BehaviorSubject<TimeOffCreationType> = BehaviorSubject.create()
    override var bottomSheetModel: List<EventSubtypeItem> = emptyList()
    override val subtypeSelected: BehaviorSubject<Pair<String, Boolean>> =
        BehaviorSubject.createDefault(PAIR_INITIAL_DEFAULT)
    private val optionStub: TimeOffCreationType = TimeOffCreationType()

    /**
     * The initializer writes the backing field directly, so the stub is never emitted;
     * inputOptionSubject has no value until the first real assignment, and after that every
     * assignment emits, even a repeated value.
     */
    override var inputOption: TimeOffCreationType = optionStub
        set(value) {
            field = value
            inputOptionSubject.onNext(value)
        }

    /**
     * Uses == and so relies on the equality of TimeOffCreationType; true until requestOptions or
     * onSubtypeSelected assigns a loaded option.
     */
    override val isInputOptionStub: Boolean
        get() = (inputOption == optionStub)

    private fun isWithoutPay(inputOptionKey: TimeOffCreationType): Boolean =
        inputOptionKey.type != TimeOffType.WITHOUT_PAY

    private var controllerSubtypeVacationSelectedIndex: Int = 0

    override fun onSubtypeSelected(selectedIndex: Int) {
        // selectedIndex must be a valid position in both bottomSheetModel and
        // controllerSubtypeVacation; with no items loaded, only the index is stored.
        if (bottomSheetModel.isNotEmpty()) {
            bottomSheetModel.forEach { eventSubtypeItem ->
                eventSubtypeItem.isSelected = false
            }
            bottomSheetModel[selectedIndex].isSelected = true
            inputOption = controllerSubtypeVacation[selectedIndex]
            val withoutPay = isWithoutPay(inputOption)
            // Publishes the item's title together with the result of isWithoutPay for the newly
            // chosen option.
            subtypeSelected.onNext(bottomSheetModel[selectedIndex].title to withoutPay)
        }
        controllerSubtypeVacationSelectedIndex = selectedIndex
    }

    override fun requestOptions(
        requestOptionsParams: CalendarEventDelegateOptions.RequestOptionsParams?
    ): Observable<TimeOffSettings> {
        return host.interactor.timeOffCommandWrapper.getTimeOffSettings(host.personUUID).asObservable()
            .doOnNext {
                controllerSubtypeVacation.addAll(it.creationTypes)
                // With no option on the host, the first loaded type becomes the choice and is
                // written back to the host; with an empty list, the stub stays and the stub's
                // title is published.
                if (host.inputOption == null) {
                    if (controllerSubtypeVacation.isNotEmpty()) {
                        inputOption = controllerSubtypeVacation[0]
                        host.inputOption = inputOption
                    }
                } else {
                    inputOption = host.inputOption!!
                }
                // Items are marked by matching type, not by identity, so all entries sharing the
                // chosen type appear selected.
                bottomSheetModel = controllerSubtypeVacation.mapIndexed { index, timeOffOption ->
                    EventSubtypeItem(
                        title = timeOffOption.title,
                        id = index,
                        isSelected = (timeOffOption.type == inputOption.type)
                    )
                }
                selectedSubType()
            }
    }

    override fun selectedSubType() {
        with(inputOption) {
            subtypeSelected.onNext(title to isWithoutPay(this))
        }
        controllerSubtypeVacationSelectedIndex = inputOption.type.ordinal
    }

    companion object {
        private val PAIR_INITIAL_DEFAULT = "" to false
    }
}
