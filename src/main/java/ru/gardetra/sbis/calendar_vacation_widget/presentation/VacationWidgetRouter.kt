/*
 * Turns the vacation widget's user actions into navigation: an action menu anchored to a button,
 * the create-vacation card and the plan-vacation document card. showMenuView builds the menu from
 * the permission flags, and a click goes through handleMenuClick. For transfer, handleMenuClick
 * runs TransferVacationService in the container's lifecycle scope while the button shows progress;
 * for the other items it calls openDocCard directly. Each action runs inside execute, which
 * supplies the navigation container whose activity and fragment manager the screens need. The
 * button is shared state: a transfer sets it to in progress, and both success and failure set it
 * back to enabled.
 */
package ru.gardetra.sbis.calendar_vacation_widget.presentation

import androidx.lifecycle.lifecycleScope
import java.util.Date
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.helper.TransferVacationService
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.notification.showDialogOrNotification
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.calendar_vacation_widget.CalendarVacationWidgetPlugin
import ru.gardetra.sbis.calendar_vacation_widget.data.VacationMenuItem
import ru.gardetra.sbis.calendar_vacation_widget.data.VacationMenuItem.Companion.getCalendarOpenEventParams
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigationContainer
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter

/**
 * Роутер виджета.
 */
internal class VacationWidgetRouter(
    private val dayEventActivityProvider: CalendarDayEventActivityProvider
) : BaseWidgetRouter() {

    /**
     * Открытие меню с кнопками "Создать", "Удалить" и/или "Перенести" для событий плана отпусков.
     */
    fun showMenuView(
        button: SbisButton,
        workId: Int?,
        canCreate: Boolean,
        canTransfer: Boolean,
        canDelete: Boolean,
        date: LocalDate?,
    ) = execute { container ->
        val menuItems = buildList {
            // Items are added in a fixed order: create, transfer, delete. If all three flags are
            // false, the menu is empty.
            if (canCreate) add(VacationMenuItem.CREATE)
            if (canTransfer) add(VacationMenuItem.TRANSFER)
            if (canDelete) add(VacationMenuItem.DELETE)
        }.map { vacationMenuItem ->
            SbisMenuItem(
                title = container.activity.getString(vacationMenuItem.nameIdRes),
                handler = {
                    if (workId != null) {
                        // A click does nothing when workId is null, because every action needs the
                        // work id. A null date falls back to the current moment, so with no
                        // selected day the transfer gets the date of now.
                        val menuDate = date?.toDate() ?: Date()
                        handleMenuClick(vacationMenuItem, workId, menuDate, button)
                    }
                }
            )
        }.let(::SbisMenu)
        // The menu is anchored to the same button whose progress state a transfer later changes,
        // and it is aligned to the button's right edge with a solid dim.
        menuItems.showMenuWithScreenAlignment(container.fragmentManager, button, HorizontalAlignment.RIGHT, DimType.SOLID)
    }

    /**
     * Открытие карточки отпуска.
     */
    fun showCardVacation(type: VacationTypeInfo) = execute { container ->
         container.activity.startActivity(
             dayEventActivityProvider.getDayEventActivityIntent(
                 CalendarDayEventCardArg.CreateEvent.Vacation(
                     profileUuid = CalendarVacationWidgetPlugin.getCurrentPersonUUID(),
                     typeInfo = type,
                     dateCase = CalendarDayEventDateCase.Empty(null),
                     analyticsContextKey = null,
                 ),
                 container.activity
             )
         )
     }

    /**
     * Обработка нажатий на кнопку в меню.
     */
    private fun handleMenuClick(
        menuItem: VacationMenuItem,
        workId: Int,
        date: Date,
        button: SbisButton
    ) = execute { container: WidgetNavigationContainer ->
        when (menuItem) {
            // Only transfer does background work. Create and delete go straight to the document
            // card, whose open parameters come from the clicked menu item.
            VacationMenuItem.TRANSFER -> {
                setProgress(button, true)
                // The transfer runs in the container's lifecycle scope, so it is cancelled
                // together with that lifecycle. runCatching routes any thrown exception to the
                // failure branch instead of letting it escape the coroutine.
                container.lifecycleScope.launch {
                    runCatching {
                        // The service gets the current person's UUID, or the nil UUID when none is
                        // known, and the work id widened to Long.
                        TransferVacationService(
                            null,
                            personUUID = CalendarVacationWidgetPlugin.getCurrentPersonUUID() ?: UUIDUtils.NIL_UUID,
                            workId = workId.toLong(),
                            date = date,
                        ).run(
                            container.activity,
                            container.fragmentManager,
                            container
                        )
                    }.onFailure { exception ->
                        exception.message?.let { errorMessage ->
                            showDialogOrNotification(
                                context = container.activity,
                                fragmentManager = container.fragmentManager,
                                style = SbisPopupNotificationStyle.ERROR,
                                msg = errorMessage,
                                icon = if (NetworkUtils.isConnected(container.activity)) {
                                    // The info icon is used when the device reports a connection,
                                    // otherwise the Wi-Fi-off icon, so errors caused by being
                                    // offline are marked that way.
                                    SabyIcon.Icon.info
                                } else {
                                    SabyIcon.Icon.wifiOff
                                }
                            )
                        }
                        // Progress is reset even when the exception has no message and therefore
                        // no notification is shown.
                        setProgress(button, false)
                    }.onSuccess { shouldExtendVacation ->
                        if (!shouldExtendVacation) {
                            // The document card is opened only when the service returns false; a
                            // true result opens nothing here.
                            openDocCard(menuItem, workId)
                        }
                        setProgress(button, false)
                    }
                }
            }
            else -> openDocCard(menuItem, workId)
        }
    }

    /**
     * Открытие карточки документа по [workId].
     */
    private fun openDocCard(vacationMenuItem: VacationMenuItem, workId: Int) = execute { container ->
        container.activity.startActivity(
            dayEventActivityProvider.getDayEventActivityIntent(
                CalendarDayEventCardArg.OpenEvent.ByWorkId(
                    EventType.PLAN_VACATION.toString(),
                    workId.toLong(),
                    null,
                    openEventParams = vacationMenuItem.getCalendarOpenEventParams()
                ),
                container.activity
            )
        )
    }

    /** Показать или скрыть прогресс на кнопке [button]. */
    private fun setProgress(button: SbisButton, isVisible: Boolean) {
        // The model is copied with only its state replaced. Hiding progress always sets ENABLED,
        // whatever state the button had before.
        button.model = button.model.copy(
            state = if (isVisible) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
        )
    }
}
