/*
 * Builds a ConversationFilesMapper from its collaborators: a themed context, a view pool with a
 * no-op click listener, a holder helper and an origin decoration. It then maps one attachment view
 * model to a list row. The row's action data is what a click on the file hands on. The test checks
 * that it carries the cloud attachment id, the FROM_MESSAGE origin and the link to open.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper

import android.view.ContextThemeWrapper
import android.view.View
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.CommunicatorFileActionData
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFileOriginDecoration
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEventEmitterImpl
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFileClickListener
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesAttachmentViewPool
import ru.gardetra.sbis.communicator.generated.AttachmentOrigin
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentModel
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentViewModel
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Строка файлов переписки: нажатие на файл получает его идентификатор, происхождение и ссылку.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationFilesMapperTest {

    @Test
    fun `a file row hands its click the file's id, origin and link to open`() {
        // SbisThemedContext wraps the app-themed context with which the pool and mapper create
        // their views.
        val context = SbisThemedContext(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)
        )
        // Clicks are ignored; only the data the row would pass to them is checked.
        val viewPool = ConversationFilesAttachmentViewPool(context, object : ConversationFileClickListener {
            override fun onClick(data: CommunicatorFileActionData) = Unit
            override fun onLongClick(view: View, data: CommunicatorFileActionData) = Unit
        })
        val mapper = ConversationFilesMapper(
            context,
            ConversationFilesHolderHelper(viewPool, AttachmentUploadEventEmitterImpl()),
            ConversationFileOriginDecoration(context)
        )
        val fileId = UUID.randomUUID()
        // The model is given no origin; FROM_MESSAGE below is what the row reports for it. The
        // cloudAttachmentId, not the numeric attachmentId 7, is the id expected in the action
        // data.
        val file = ThemeAttachmentModel(
            themeId = UUID.randomUUID(),
            cloudAttachmentId = fileId,
            attachmentId = 7L,
            urlToOpen = "https://online.sbis.ru/disk/file/$fileId",
            fileName = "report.pdf"
        )

        // The trailing lambda is an empty callback, and the mapper's row is cast to
        // ConversationFilesItem below.
        val row = mapper.map(ThemeAttachmentViewModel(attachment = file)) { }

        // The cast fails the test if the mapper produced another kind of row.
        val actionData = (row as ConversationFilesItem).data.actionData
        // The list holds one entry, so the row gives a click exactly one file's data.
        assertEquals(
            listOf(CommunicatorFileActionData(fileId, AttachmentOrigin.FROM_MESSAGE, "https://online.sbis.ru/disk/file/$fileId")),
            actionData
        )
    }
}
