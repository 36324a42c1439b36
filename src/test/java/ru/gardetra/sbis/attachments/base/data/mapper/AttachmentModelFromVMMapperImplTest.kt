/*
 * Checks AttachmentModelFromVMMapperImpl, which picks the model class from the FileInfoViewModel's
 * flags and content operation. A plain file becomes AttachmentEdoFileModel, a FOLDER flag gives
 * AttachmentEdoFolder, and an UPLOAD operation gives AttachmentUploadModel. The action flags drive
 * both the allowed actions and the confidential or denied marking.
 */
package ru.gardetra.sbis.attachments.base.data.mapper

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.attachments.generated.AttachmentPropertiesFlags
import ru.gardetra.sbis.attachments.generated.ContentOperationInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.OperationError
import ru.gardetra.sbis.attachments.models.AttachmentEdoFileModel
import ru.gardetra.sbis.attachments.models.AttachmentPreviewExtendedParams
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.attachments.models.AttachmentUploadModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFolder
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.diskmobile.generated.OperationState
import ru.gardetra.sbis.diskmobile.generated.OperationType

/**
 * Маппинг вложений из [FileInfoViewModel] в модели списков.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentModelFromVMMapperImplTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Both overloads return strings built from their arguments, so any preview URL they produce
     * can be recognised in a result.
     */
    private val mapper = AttachmentModelFromVMMapperImpl(context, object : AttachmentPreviewUrlFactory {
        override fun getPreviewUrl(params: String, extParams: AttachmentPreviewExtendedParams?, width: Int, height: Int) =
            "preview/$params/$width/$height"

        override fun getPreviewUrl(attachId: UUID, redactionId: String?) = "preview/$attachId"
    })

    /**
     * Builds an EnumFlags set by appending each given flag in turn; no flags gives an empty set.
     */
    private fun actions(vararg flags: AttachmentActionsFlags) =
        EnumFlags<AttachmentActionsFlags>().apply { flags.forEach { append(it) } }

    @Test
    fun `a denied file is confidential with a watermark preview only when the watermark view is allowed`() {
        val url = "https://host/previewer/%d/%d/doc"
        // Neither file has READ among its actions; the two differ only by VIEW_WITH_WATER_MARK,
        // which alone switches between CONFIDENTIAL and ACCESS_DENIED.
        val confidential = mapper.map(
            FileInfoViewModel(
                title = "act", fileExtension = "pdf", previewUrl = url,
                actions = actions(AttachmentActionsFlags.VIEW_DETAILS, AttachmentActionsFlags.VIEW_WITH_WATER_MARK)
            ),
            forList = true
        ) as AttachmentEdoFileModel
        val denied = mapper.map(
            FileInfoViewModel(
                title = "act", fileExtension = "pdf", previewUrl = url,
                actions = actions(AttachmentActionsFlags.VIEW_DETAILS)
            ),
            forList = true
        ) as AttachmentEdoFileModel

        // The expected width is half the screen's shorter side, using integer division.
        val width = DeviceUtils.getScreenMinSideInPx(context) / 2
        assertEquals(setOf(AttachmentFlag.CONFIDENTIAL), confidential.flags)
        // The template's two %d slots are expected to collapse into one segment holding the width,
        // and the URL does not come from the inline factory.
        assertEquals("https://host/previewer/$width/doc", confidential.previewInfo?.previewUrl)
        assertEquals("act.pdf", confidential.fileName)
        // VIEW_WITH_WATER_MARK does not become an allowed action; only VIEW_DETAILS remains.
        assertEquals(setOf(AttachmentActionType.VIEW_DETAILS), confidential.allowedActionsTypes)
        assertEquals(setOf(AttachmentFlag.ACCESS_DENIED), denied.flags)
        // Without the watermark action there is no preview at all.
        assertNull(denied.previewInfo)
    }

    @Test
    fun `a folder keeps only folder actions and remove becomes delete`() {
        // FOLDER in the property flags makes the mapper return a folder model, here with forList
        // false.
        val folder = mapper.map(
            FileInfoViewModel(
                title = "docs",
                flags = EnumFlags<AttachmentPropertiesFlags>().apply { append(AttachmentPropertiesFlags.FOLDER) },
                actions = actions(
                    AttachmentActionsFlags.READ, AttachmentActionsFlags.OPEN, AttachmentActionsFlags.DOWNLOAD,
                    AttachmentActionsFlags.RENAME, AttachmentActionsFlags.REMOVE
                )
            ),
            forList = false
        ) as AttachmentEdoFolder

        assertEquals("docs", folder.name)
        // READ, OPEN and DOWNLOAD are dropped and REMOVE becomes DELETE, which leaves two actions.
        assertEquals(setOf(AttachmentActionType.RENAME, AttachmentActionType.DELETE), folder.allowedActionsTypes)
    }

    @Test
    fun `an upload reports a fatal failure as an error and other states as progress`() {
        // Type and status are passed as enum ordinals. Every upload carries the same error
        // message, so only the status decides whether that message is used.
        fun upload(status: OperationState, progress: Int?) = mapper.map(
            FileInfoViewModel(
                title = "a",
                contentOperation = ContentOperationInfo(
                    type = OperationType.UPLOAD.ordinal,
                    status = status.ordinal,
                    progress = progress,
                    error = OperationError(message = "disk full")
                )
            ),
            forList = false
        ) as AttachmentUploadModel

        // FAILURE_FATAL turns into Error with the operation error's message, and the progress of
        // 10 is ignored.
        assertEquals(UploadState.Error("disk full"), upload(OperationState.FAILURE_FATAL, 10).state)
        assertEquals(UploadState.InProcessing(40), upload(OperationState.EXECUTING, 40).state)
        // A null progress is expected as 0.
        assertEquals(UploadState.InProcessing(0), upload(OperationState.EXECUTING, null).state)
    }
}
