/*
 * Builds a single-selection menu of recall reasons and passes it to the view as a store label,
 * without changing state itself. The command carries the reason list, the current reason and two
 * locators. Its UseCase turns each reason into a menu item and marks as checked the one whose type
 * matches the current reason. It then emits the menu together with the locators. Picking an item
 * later sends an UpdateRecallReason message through the same callbacks.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.RecallReason
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.theme.HorizontalPosition

internal data class ShowMenuAndUpdateRecallReason(
    val recallReasons: List<RecallReason>,
    val currentReason: RecallReason?,
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Command {

    @VacationCardScope
    class UseCase @Inject constructor() : CommandUseCase<ShowMenuAndUpdateRecallReason> {
        override fun invoke(
            command: ShowMenuAndUpdateRecallReason,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // Items match the current reason by type, not by full equality, so a reason with the
            // same type but a different name still shows as checked. When the current reason is
            // null the comparison is against null, so no item is checked unless a reason's own
            // type is null.
            val menu = SbisMenu(
                items = command.recallReasons.map { reason ->
                    SbisMenuItem(
                        title = reason.name,
                        settings = MenuItemSettings(
                            iconAlignment = HorizontalPosition.LEFT,
                            selectionState = if (reason.type == command.currentReason?.type) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED,
                        ),
                        handler = { callbacks.message { Message.UpdateRecallReason(reason) } }
                    )
                },
                selectionType = MenuSelectionType.Single()
            )
            // This call only shows the menu. The message is sent later, from an item's handler,
            // once the user picks a reason.
            callbacks.label {
                VacationCardStore.Label.ShowSelectionMenu(menu, command.verticalLocator, command.horizontalLocator)
            }
        }
    }
}
