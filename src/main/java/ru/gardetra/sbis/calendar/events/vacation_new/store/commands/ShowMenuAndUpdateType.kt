/*
 * Builds a single-choice popup menu from the given vacation types and hands it to the view, with
 * the entry equal to the current type shown as checked. Each menu entry carries its own click
 * handler. Picking a type other than the current one sends a message to update the type and then a
 * message to reset the vacation data to Vacation.EMPTY. It then raises a CreateNewVacation intent
 * with a period chosen for that type and the command's showDate.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.CreateNewVacation
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType

/**
 * Команда отображения всплывающего меню с возможными вариантами заявлений.
 */
internal data class ShowMenuAndUpdateType(
    val types: List<VacationTypeInfo>,
    val currentType: VacationTypeInfo,
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator,
    val callingScreenType: CallingScreenType,
    val showDate: LocalDate,
    val period: Period
) : Command {

    @VacationCardScope
    class UseCase @Inject constructor() : CommandUseCase<ShowMenuAndUpdateType> {
        override fun invoke(
            command: ShowMenuAndUpdateType,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // Each type becomes one menu item in list order; an empty list yields a menu with no
            // items.
            val types = command.types.map { type ->

                val name = type.name
                // Selection is decided by equality with currentType, so any entry equal to it is
                // shown checked.
                val isChecked = type == command.currentType
                val settings = MenuItemSettings(iconAlignment = HorizontalPosition.LEFT, selectionState = if (isChecked) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED)
                val onClick = {
                    if (type != command.currentType) {
                        // Choosing a COMPENSATION type always starts from Compensation(0.0, null).
                        // Leaving a compensation period for any other type gives an empty
                        // Vacation(null, null, null). Switching between two non-compensation types
                        // keeps the existing period unchanged.
                        val newPeriod = when {
                            type.type == VacationType.COMPENSATION -> Period.Compensation(0.0, null)
                            command.period is Period.Compensation -> Period.Vacation(null, null, null)
                            else -> command.period
                        }
                        // The type update is sent before the reset and before the intent, so it
                        // reaches the store first.
                        callbacks.message {
                            Message.UpdateVacationType(type)
                        }
                        // В данном случае необходимо сбросить текущие данные Заявления
                        callbacks.message {
                            Message.UpdateVacation(Vacation.EMPTY)
                        }

                        callbacks.intent {
                            CreateNewVacation(type, newPeriod, command.showDate)
                        }
                    }
                }

                SbisMenuItem(
                    title = name,
                    settings = settings,
                    handler = onClick
                )
            }

            // Single selection means only one entry can be checked at a time.
            val items = SbisMenu(
                items = types,
                selectionType = MenuSelectionType.Single()
            )

            // The menu goes out as a label rather than a state change, positioned by the locators
            // taken from the command.
            callbacks.label {
                VacationCardStore.Label.ShowSelectionMenu(items, command.verticalLocator, command.horizontalLocator)
            }
        }
    }
}
