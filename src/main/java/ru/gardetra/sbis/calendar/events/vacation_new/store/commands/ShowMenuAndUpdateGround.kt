package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Ground
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message.UpdateGround
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label.ShowSelectionMenu
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Команда для показа меню со списком оснований
 *
 * @param grounds список оснований, доступных пользователю
 * @param currentGround текущее основание согласно которому редактируется заявка
 * @param verticalLocator локатор вертикального берегового контейнера
 * @param horizontalLocator локатор горизонтального берегового контейнера
 */
internal data class ShowMenuAndUpdateGround(
    val grounds: List<Ground>,
    val currentGround: Ground?,
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Command {

    /**
     * UseCase для обработки команды
     */
    @VacationCardScope
    internal class UseCase @Inject constructor() : CommandUseCase<ShowMenuAndUpdateGround> {

        /**
         * Метод для обработки команды
         *
         * @param command команда для обработки
         * @param scope скоуп для выполнения корутин
         * @param exceptionHandler хэдлер для обработки исключений
         * @param callbacks коллбэки стора
         */
        override fun invoke(
            command: ShowMenuAndUpdateGround,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // Items are marked selected by comparing ground types, not instances, so every ground
            // sharing the current type is marked. A null currentGround marks only grounds whose
            // type is null, if any. Each click sends UpdateGround with the ground captured for
            // that item.
            val menu = SbisMenu(
                items = command.grounds.map { ground ->
                    SbisMenuItem(
                        title = ground.name,
                        settings = MenuItemSettings(
                            iconAlignment = HorizontalPosition.LEFT,
                            selectionState = if (ground.type == command.currentGround?.type) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED,
                        ),
                        handler = {
                            callbacks.message { UpdateGround(ground) }
                        }
                    )
                },
                selectionType = MenuSelectionType.Single()
            )
            // The label is emitted even when grounds is empty, so an empty menu can be shown.
            callbacks.label {
                ShowSelectionMenu(
                    menu = menu,
                    verticalLocator = command.verticalLocator,
                    horizontalLocator = command.horizontalLocator
                )
            }
        }
    }
}
