/*
 * Turns navigation requests from the event-creation form into UI actions on a fragment: each
 * override wraps its work in execute and runs it against the fragment that receives it. The main
 * shared state is a movable host dialog kept in that fragment's childFragmentManager under the tag
 * "CREATE_EVENT_HOST_FRAGMENT_TAG". showAddEventMenu creates this host or reuses it.
 * showEmployeeFilterScreen pushes content into it through a view model scoped to the activity.
 * createReport and showPeriodPicker dismiss the host before opening their own screens. The other
 * methods show dialogs, popups or activities and leave the host as it is.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.department.presentation.fragment.employee.createEmployeeFilterScreenContentCreator2
import ru.gardetra.sbis.calendar.eventcards_api.CalendarEventCardsApiPlugin
import ru.gardetra.sbis.calendar.eventcards_api.R
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore
import ru.gardetra.sbis.calendar.events.create_event_common.CreateEventContainerHoodParams
import ru.gardetra.sbis.calendar.events.create_event_common.CreateEventHostCommunicateViewModel
import ru.gardetra.sbis.calendar.events.create_event_common.CreateEventHostContainerUtils
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem
import ru.gardetra.sbis.calendar.events.create_event_common.InsertChildFragmentParams
import ru.gardetra.sbis.calendar.events.create_event_common.createEventCreateChildFragment
import ru.gardetra.sbis.calendar.events.event_period_picker.PeriodPickerDialogCreator
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.calendar.design.R as RCalendarDesign

/**
 * Имплементация роутера для формы создания события календаря
 *
 */
internal class CalendarCreateEventMviRouterImpl(
    private val panelWidthForLandscape: PanelWidth
) : FragmentRouter(), CalendarCreateEventMviRouter {

    /**
     * The view model is scoped to the activity, so the host dialog and the routing fragment get
     * the same instance and can pass child-fragment parameters through it.
     */
    private fun Fragment.findCreateEventHostCommunicateViewModel(): CreateEventHostCommunicateViewModel {
        return ViewModelProvider(requireActivity())[CreateEventHostCommunicateViewModel::class.java]
    }

    /**
     * Поиск хоста
     */
    private fun FragmentManager.findCreateEventHostDialog(): ContainerMovableDialogFragment? {
        // Returns null when no fragment has this tag and also when the tagged fragment is of
        // another type; the tag must match the one passed to showCreateEventHostFragment below.
        return findFragmentByTag("CREATE_EVENT_HOST_FRAGMENT_TAG") as? ContainerMovableDialogFragment
    }

    /**
     * Закрываем хост, если он открыт
     */
    override fun closeCreateEventHostDialog() = execute { it.run {
        // Does nothing when no host is found under the tag.
        childFragmentManager.findCreateEventHostDialog()?.dismiss()
    } }

    /**
     * Метод создания отчета
     */
    override fun createReport() = execute { it.run {
        // If the provider or its intent is absent, the method returns before closing the host, so
        // the host stays open and no activity starts.
        val intent = CalendarEventCardsApiPlugin.calendarAddReportActivityProvider?.get()?.calendarAddReportActivityIntent ?: return@execute
        // The host is dismissed first, so it does not stay open behind the report screen.
        closeCreateEventHostDialog()
        // The result comes back to this fragment under request code 457, and any code that reads
        // it must check that same number.
        startActivityForResult(intent, 457)
    } }

    /**
     * Покажем меню добавления события в хосте
     */
    override fun showAddEventMenu(
        calendarEventOptions: List<EventChildFragmentDataItem>,
        markedEventType: EventType?,
        hoodParams: CreateEventContainerHoodParams?,
    ) = execute { it.run {
        // Height is the space for all options plus the hood; with 3 options, getHeightForAllItems
        // receives 3f, and the hood height is added to its result.
        val hoodHeight = CreateEventHostContainerUtils.getHeightForAllItems(
            requireContext(),
            calendarEventOptions.size.toFloat()
        ) + CreateEventHostContainerUtils.getHoodHeight(requireContext())
        val params = InsertChildFragmentParams(
            fragmentCreator = createEventCreateChildFragment(calendarEventOptions),
            hoodParams = hoodParams,
            preferableHeight = hoodHeight
        )
        // A host that is already open is reused and gets the new content through its view model;
        // otherwise a new host is shown with these parameters.
        val fragment = childFragmentManager.findCreateEventHostDialog()
        if (fragment != null) {
            fragment.findCreateEventHostCommunicateViewModel().insertFragment(params)
        } else {
            CreateEventHostContainerUtils.showCreateEventHostFragment(
                requireContext(),
                childFragmentManager,
                params,
                panelWidthForLandscape,
                "CREATE_EVENT_HOST_FRAGMENT_TAG"
            )
        }
    } }

    /**
     * Покажем фрагмент фильтра сотрудников
     */
    override fun showEmployeeFilterScreen(
        departmentUuid: UUID?,
        departmentOrgType: CalendarOrgTypeFilter?,
        fromDate: Date?,
        toDate: Date?,
        ownerUUID: UUID,
        hoodParams: CreateEventContainerHoodParams?
    ) = execute { it.run {
        // The view model is looked up from this fragment's activity, not through the host.
        // preferableHeight is null here, unlike the add-event menu, which passes a computed
        // height.
        findCreateEventHostCommunicateViewModel().insertFragment(
            InsertChildFragmentParams(
                fragmentCreator = createEmployeeFilterScreenContentCreator2(
                    currentUserUuid = ownerUUID,
                    departmentUuid = departmentUuid,
                    departmentOrgType = departmentOrgType,
                    fromDate = fromDate,
                    toDate = toDate
                ),
                hoodParams = hoodParams,
                preferableHeight = null
            )
        )
    } }

    /**
     * Покажем ошибку доступа к сотрудникам
     */
    override fun showEmployeeRightsError() = execute { it.run {
        // An OK-only error dialog shown on the child fragment manager; its callback closes the
        // dialog's container and ignores the second argument.
        ConfirmationDialog.UseCase.OkDialog(
            title = requireContext().getString(R.string.calendar_create_event_employee_rights_error_title),
            message = requireContext().getString(R.string.calendar_create_event_employee_rights_error_subtitle),
            style = ConfirmationDialogStyle.ERROR,
            callback = { dialog, _ ->
                dialog.closeContainer()
            }
        ).show(childFragmentManager)
    } }

    /**
     * Покажем информер ошибки
     * @param message сообщение
     */
    override fun showErrorInformer(message: PlatformSbisString) = execute { it.run {
        // The platform string is resolved with the fragment's context only when the popup is
        // pushed.
        SbisPopupNotification.push(
            style = SbisPopupNotificationStyle.ERROR,
            message = message.getString(context = requireContext()),
            icon = SabyIcon.Icon.info
        )
    } }

    /**
     * Показываем экран создания события
     * @param label действие создания события
     */
    override fun showEventCreationScreen2(label: CalendarCreateEventMviStore.Label.CreateEvent) = execute { it.run {
        // The intent is built from the label's createEventCase; it is started with plain
        // startActivity, so no result returns to this fragment, and the host is not closed here.
        val intent = CalendarEventCardsApiPlugin.createEventFeature.getDayEventActivityIntent(label.createEventCase, requireContext())

        requireContext().startActivity(intent)
    } }

    /**
     * Покажем выбор времени
     */
    override fun showPeriodPicker(
        startTime: LocalDateTime,
        endTime: LocalDateTime
    ) = execute { it.run {
        // The host is dismissed before the picker opens, so the two containers are not shown at
        // the same time.
        closeCreateEventHostDialog()
        // The picker is limited to one day and publishes its selection under
        // PERIOD_SELECTION_RESULT_KEY, which the receiving side must listen for.
        createFragmentContainer(
            PeriodPickerDialogCreator(
                startTime = startTime,
                endTime = endTime,
                headerTitleRes = RCalendarDesign.string.calendar_design_activity_day_working_day_shift,
                isOneDay = true,
                resultKey = PERIOD_SELECTION_RESULT_KEY
            )
        ).apply {
            // Solid dimming is set on the container before it is shown.
            dimType = DimType.SOLID
        }.show(
            fragmentManager = childFragmentManager,
            horizontalLocator = ScreenHorizontalLocator(),
            verticalLocator = ScreenVerticalLocator()
        )
    } }
}
