/*
 * Abstract base fragment for simple event cards that connects the card's view model to a
 * notifications view, a notification picker dialog, delete dialogs and time-picker results.
 * onViewCreated first sets up the notifications view, then collects the view model's delete-dialog
 * flows and the notificationsEnabled flow in the view lifecycle scope, so these subscriptions end
 * with the view. The periodic delete dialog offers two keyed options, and onYes reads the chosen
 * key back to call deletePeriodicEvent with false or true. Subclasses supply the notifications
 * view and the two option titles.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.UiThread
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CardViewModelEventDto
import ru.gardetra.sbis.calendar.eventcards.events_intersection.EVENT_INTERSECTION_ACTIVITY_CODE
import ru.gardetra.sbis.calendar.eventcards.events_intersection.getEventIntersectionResolveActivityIntent
import ru.gardetra.sbis.calendar.eventcards.ui.OptionsDialogContent
import ru.gardetra.sbis.calendar.eventcards.ui.OptionsDialogContentItem
import ru.gardetra.sbis.calendar.events.notifications.NotificationsView
import ru.gardetra.sbis.calendar.events.notifications.selector.NOTIFICATIONS_DIALOG_TAG
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionFragmentCreator
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModelFactory
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ContainerParameters
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView
import ru.gardetra.sbis.wheel_time_picker.feature.TimePickerFeature
import ru.gardetra.sbis.wheel_time_picker.feature.getTimePickerFeature

/**
 * Фрагмент базовый для просмотра и редактирования простых событий.
 */
abstract class CalendarCardBaseFragmentSimpleEventLunch<EVENT_CARD_VIEW_MODEL : CardViewModelEventDto> :
    CalendarCardBaseFragment<EVENT_CARD_VIEW_MODEL>() {

    /**
     * Created lazily on first access.
     */
    val timePickerFeature: TimePickerFeature by lazy { getTimePickerFeature() }

    /**
     * ViewModel для выбора уведомлений.
     */
    val notificationsViewModel: NotificationSelectionViewModel by lazy {
        // Scoped to the activity through requireActivity(), so it must first be touched while the
        // fragment is attached; other callers asking this provider for the same class get the same
        // instance.
        ViewModelProvider(
            requireActivity(),
            NotificationSelectionViewModelFactory(requireContext().applicationContext)
        )[NotificationSelectionViewModel::class.java]
    }

    /**
     * Used in onViewCreated, so it must be ready by the time the view exists.
     */
    internal abstract val notificationsView: NotificationsView

    /**
     * Title of the option that deletes only this occurrence in the periodic delete dialog.
     */
    @get:StringRes
    abstract val deleteOnlyThatRecordStringRes: Int

    /**
     * Title of the option that deletes the whole series in the periodic delete dialog.
     */
    @get:StringRes
    abstract val deleteAllRecordsStringRes: Int

    private fun initNotificationView() {
        // The view lifecycle owner removes the observer when the view is destroyed, even if the
        // fragment itself survives.
        val currentOwner = viewLifecycleOwner
        notificationsView.init(eventCardViewModel.notificationsViewLifeData)
        eventCardViewModel.notificationVisible.observe(currentOwner) { visible->
            notificationsView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Kept in viewDisposer alongside the card's other view subscriptions.
        viewDisposer += eventCardViewModel.showNotificationSelector.subscribe { data->
            openNotificationSelector(data)
        }
    }

    private fun openNotificationSelector(data: Pair<List<Long>, Long>?) {
        // Null data does nothing; otherwise the pair carries the list of choices and the selected
        // value.
        data?.also { (dataAsList, dataAsLong) ->
            eventCardViewModel.monthPickerLifeData.isDeferredObservable().onNext(true)
            // Both values are written to the activity-scoped view model before the dialog is
            // shown.
            notificationsViewModel.pickerData = dataAsList
            notificationsViewModel.pickerValue = dataAsLong
            val tag = NOTIFICATIONS_DIALOG_TAG
            // Skips creating a second picker if one with this tag is already attached, for example
            // when the selector event fires again.
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                val fragmentCreator = NotificationSelectionFragmentCreator()
                val container = createFragmentContainer(fragmentCreator, tag = tag)
                container.dimType = DimType.SOLID
                container.show(childFragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator())
            }
        }
    }

    /**
     * Открывает экран разрешения пересечения события [event] с другими событиями.
     */
    fun showIntersectionResolveDialog(event: EventDto) {
        // The request code lets the returned result be matched to this screen.
        startActivityForResult(getEventIntersectionResolveActivityIntent(requireContext(), event), EVENT_INTERSECTION_ACTIVITY_CODE)
    }

    @UiThread
    internal fun showDeletePeriodicEventDialog() {
        // The option keys must stay identical to the strings checked in onYes; otherwise
        // confirming deletes nothing.
        val dialogContent = OptionsDialogContent(
            dialogTitle = getString(R.string.calendar_event_cards_delete_record),
            inputOptions = listOf(
                OptionsDialogContentItem(
                    key = "REMOVE_SINGLE_EVENT",
                    title = getString(deleteOnlyThatRecordStringRes)
                ),
                OptionsDialogContentItem(
                    key = "REMOVE_ALL_EVENTS",
                    title = getString(deleteAllRecordsStringRes)
                )
            )
        )
        val dialogParameters = ContainerParameters(
            shouldDismissByTapOutside = true
        )
        // The tag sends this dialog's confirmation into the periodic-delete branch of onYes.
        val dialog = ConfirmationDialog(
            dialogContent,
            { YES_NO },
            tag = EVENT_PERIODIC_DELETE_DIALOG_TAG,
            isCancelable = true
        ).apply { containerParameters = dialogParameters }
        dialog.show(childFragmentManager)
    }

    /**
     * Проверяет результаты взаимодействия с часовыми полями и прокидывает в соответствующие блоки.
     */
    fun observeTimePickerResult(
        timePickerFeature: TimePickerFeature,
        scope: CoroutineScope,
        startTimeReceiver: BehaviorSubject<RxContainer<LocalDateTime>>,
        endTimeReceiver: BehaviorSubject<RxContainer<LocalDateTime>>
    ) {
        // Each flow gets its own coroutine because collect suspends until its flow ends, so a
        // second collect in the same coroutine would never start.
        scope.launch {
            // Null results are dropped, and each time is wrapped in RxContainer before being
            // pushed to the subject.
            timePickerFeature.startTimeResult.filterNotNull().collect {
                startTimeReceiver.onNext(RxContainer(it))
            }
        }
        scope.launch {
            timePickerFeature.endTimeResult.filterNotNull().collect {
                endTimeReceiver.onNext(RxContainer(it))
            }
        }
    }

    override fun onYes(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        if (tag == EVENT_PERIODIC_DELETE_DIALOG_TAG) {
            // If the container has no view or no radio group, selectedKey is null and nothing is
            // deleted, but the dialog is still dismissed below.
            val radioGroup = sbisContainer.view?.findViewById<SbisRadioGroupView>(R.id.intersection_dialog_radio_group)
            val selectedKey = radioGroup?.selectedKey
            if (selectedKey == "REMOVE_SINGLE_EVENT") {
                eventCardViewModel.deletePeriodicEvent(false)
            } else if (selectedKey == "REMOVE_ALL_EVENTS") {
                eventCardViewModel.deletePeriodicEvent(true)
            }
        } else {
            super.onYes(tag, buttonId, sbisContainer)
        }
        // The dismiss listener is cleared first so it does not run for this confirmed close.
        sbisContainer.setOnDismissListener(null)
        sbisContainer.dismiss()
    }

    /**
     * Перекрытие поведения кнопки удаления.
     */
    override fun processDeleteButtonClick(eventType: EventType?) {
        // The event type is ignored; the view model decides which delete dialog to request.
        eventCardViewModel.onDeleteCardClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs the view lifecycle owner, so it runs only after super.onViewCreated.
        initNotificationView()

        viewLifecycleOwner.lifecycleScope.launch {
            eventCardViewModel.showDeleteSingleEventDialog.onEach {
                showDeleteCardDialogView()
            }.collect()
        }
        // Pinned to the main dispatcher because showDeletePeriodicEventDialog is marked @UiThread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            eventCardViewModel.showDeletePeriodicEventDialog.onEach {
                showDeletePeriodicEventDialog()
            }.collect()
        }

        // launchIn ties this collection to the view lifecycle, like the two launches above.
        eventCardViewModel.notificationsEnabled.onEach {
            notificationsView.isEnabled = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * Identifies the periodic delete dialog in onYes; any other tag falls through to the
         * superclass.
         */
        private const val EVENT_PERIODIC_DELETE_DIALOG_TAG = "EVENT_PERIODIC_DELETE_DIALOG_TAG"
    }
}
