package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui

import java.util.UUID
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationAttachmentsHolder
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Реализация роутера списка документов.
 *
 * @param attachmentsHolder Хранилище DI для вложения.
 */
internal class ScheduleVacationTimelineRouterImpl(
    private val attachmentsHolder: ScheduleVacationAttachmentsHolder
) : FragmentRouter(), ScheduleVacationTimelineRouter {

    override fun showAddRecipientScreen(documentUuid: UUID) {
        execute { fragment ->
            val config = RecipientSelectionConfig(
                RecipientSelectionUseCase.TaskApproval(documentUuid),
                requestKey = APPROVE_FACES_SELECTION_REQUEST_KEY
            )
            // The recipient selection screen is opened by an intent from the recipient selection
            // feature that the calendar event cards plugin requires, built with the fragment's context.
            val intent = CalendarEventCardsPlugin.recipientSelectionProvider
                .get()
                .getRecipientSelectionIntent(fragment.requireContext(), config)
            fragment.startActivity(intent)
        }
    }

    /**
     * Pop this fragment's child back stack first, then the parent's. Only when neither pops
     * anything does it fall back to the activity's back press, so nested screens close one level
     * at a time.
     */
    override fun closeScreen() = execute { fragment ->
        if (!fragment.popBackStackChildFragmentIfNeed()) {
            val successPopBack = fragment.parentFragment?.popBackStackChildFragmentIfNeed()
            // A missing parent fragment gives null, which is handled the same as a failed pop.
            if (successPopBack != true) fragment.requireActivity().onBackPressed()
        }
    }

    /**
     * This runs at once through the attachment viewer, not inside execute, so it needs no
     * fragment.
     */
    override fun startAddAttachmentProcess() = attachmentsHolder.viewer.startAddAttachmentProcess()
}

/**
 * Ключ запроса расширенного выбора получателей.
 */
private const val APPROVE_FACES_SELECTION_REQUEST_KEY =
    "APPROVE_FACES_SELECTION_REQUEST_KEY"
