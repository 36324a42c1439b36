package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.vacation_new.data.toDto
import ru.gardetra.sbis.calendar.events.vacation_new.models.ViewMode
import ru.gardetra.sbis.calendar.events.vacation_new.models.VacationCreateInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.CreateVacation
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType

/**
 * Намерение начать создание отпуска с заполнения некоторых позиций
 * @property vacationType тип отпуска
 * @property period ранее указанный период отпуска для создания записи об отпуске
 * @property scrollDate день для позиционирования календаря режима создания отпуска
 */
internal  data class CreateNewVacation(
    val vacationType: VacationTypeInfo,
    val period: Period,
    val scrollDate: LocalDate
) : Intent {

    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {

        // Сохраняем период отпуска, если он был указан
        if (period.isFilled()) {
            // An unfilled period leaves the period already held in state unchanged.
            addMessage { Message.UpdatePeriod(period) }
        }

        // Сохраняем остальные выбранные значения
        addMessage { Message.UpdateViewMode(ViewMode.CREATE) }
        addMessage { Message.UpdateVacationType(vacationType) }
        if (vacationType.type == VacationType.COMPENSATION) {
            // Sent after the period update above, so for compensation leave the stored period
            // always ends up as Compensation(0.0, null).
            addMessage { Message.UpdatePeriod(Period.Compensation(0.0, null)) }
        }
        addMessage { Message.UpdateCurrentDate(scrollDate) }

        // Создаем информацию об отпуске
        addCommand {
            // The command still receives the period argument as given, not the compensation reset
            // applied to state.
            CreateVacation(
                VacationCreateInfo(
                    vacationType,
                    period,
                    // Для всех отпусков, кроме ежегодного, вызывающий экран - документ
                    callingScreenType = if (vacationType.type != VacationType.ANNUAL) CallingScreenType.DOC else vacationType.callingScreenType.toDto()
                )
            )
        }
    }
}
