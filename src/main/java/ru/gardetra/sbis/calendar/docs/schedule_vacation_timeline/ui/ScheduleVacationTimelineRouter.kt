package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Интерфейс роутинга списка документов.
 */
internal interface ScheduleVacationTimelineRouter : Router<Fragment> {

    /**
     * Открыть экран добавления получателей.
     *
     * @param documentUuid uuid документа, для которого добавляются получатели.
     */
    fun showAddRecipientScreen(documentUuid: UUID)

    /**
     * Close the screen this router is attached to.
     */
    fun closeScreen()

    /**
     * Start the process of adding an attachment.
     */
    fun startAddAttachmentProcess()
}
