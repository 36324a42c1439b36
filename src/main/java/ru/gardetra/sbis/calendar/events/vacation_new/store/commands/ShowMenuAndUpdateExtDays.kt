package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label.ShowExtDaysMenu
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.State
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Команда для показа меню добавления/удаления дополнительного дня рабочей недели
 *
 * @param state состояние стора
 * @param verticalLocator локатор вертикального берегового контейнера
 * @param horizontalLocator локатор горизонтального берегового контейнера
 */
internal data class ShowMenuAndUpdateExtDays(
    val state: State,
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Command {

    /**
     * UseCase для обработки команды
     */
    @VacationCardScope
    internal class UseCase @Inject constructor() : CommandUseCase<ShowMenuAndUpdateExtDays> {

        /**
         * Метод для обработки команды
         *
         * @param command команда для обработки
         * @param scope скоуп для выполнения корутин
         * @param exceptionHandler хэдлер для обработки исключений
         * @param callbacks коллбэки стора
         */
        override fun invoke(
            command: ShowMenuAndUpdateExtDays,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // When extra days are unavailable the command does nothing and no label is emitted.
            if (command.state.isAvailableExtDays) {
                // Without a user UUID the menu is not shown, and the command returns without any
                // message or error.
                val userUuid: UUID = command.state.userUuid ?: return
                callbacks.label {
                    // The menu opens from the vacation start date. If the period is not a
                    // Period.Vacation, today's date is used instead.
                    ShowExtDaysMenu(
                        ids = command.state.listExtDays,
                        personUUID = userUuid,
                        chainId = command.state.vacation.chainId,
                        date = (command.state.vacation.period as? Period.Vacation)?.dateStart ?: LocalDate.now(),
                        verticalLocator = command.verticalLocator,
                        horizontalLocator = command.horizontalLocator
                    )
                }
            }
        }
    }
}
