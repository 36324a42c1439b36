/*
 * Opens a viewer slider over a list of attachments with a chosen file selected. openAttachment
 * first checks that the fragment has a context. It then finds the chosen file's position, builds
 * viewer args for each file in list order, and starts the activity from the intent the plugin's
 * factory creates. Every file gets the same set of allowed actions: the default viewer actions
 * minus DISCUSS.
 */
package ru.gardetra.sbis.edo.doc.card.extension.attachment

import androidx.fragment.app.Fragment

import java.util.EnumSet

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.edo.doc.card.extension.EdoDocCardExtensionPlugin
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

import timber.log.Timber

/**
 * Утилиты для запуска просмотра вложений.
 */
internal object OpenAttachmentUtils {

    private fun buildAttachmentViewerSliderArgs(
        blObjectName: String,
        attachments: List<FileInfo>,
        selectedAttachmentPosition: Int,
    ): ViewerSliderArgs {
        // One resolver instance is shared by all items in the slider.
        val allowedActions = AllowedActionResolver.FromActions(
            EnumSet.copyOf(defaultViewerAllowedActions.minus(AttachmentActionType.DISCUSS))
        )
        // The list order is kept, so the index from indexForViewer points at the same file inside
        // the slider.
        return ViewerSliderArgs(
            ArrayList(attachments.map{ attachmentFileInfo ->
                RegularAttachmentViewerArgs(
                    attachmentParams = RegularAttachmentParams(
                        blObjectName,
                        attachmentFileInfo.attachmentId,
                    ),
                    title = attachmentFileInfo.data.fileName,
                    allowedActionResolver = allowedActions,
                    previewInfo = attachmentFileInfo.previewInfo(),
                    flagsProvider = AttachmentFlagsProvider.ByFileInfo(attachmentFileInfo),
                )
            }),
            selectedAttachmentPosition,
            ThumbnailListDisplayArgs(
                visible = true,
            ),
        )
    }

    /**
     * A file matches only when both attachId and redId are equal, and the first match wins. If
     * nothing matches, indexOfFirst returns -1, which is raised to 0.
     */
    private fun List<FileInfo>.indexForViewer(fileInfo: FileInfo): Int {
        return indexOfFirst{ listFileInfo ->
            listFileInfo.data.attachId == fileInfo.data.attachId
            && listFileInfo.data.redId == fileInfo.data.redId
        }.coerceAtLeast(0) // Если совпадение не найдено, открывается первое вложение.
    }

    /**
     * Открытие вложения [fileInfo] в просмотрщике.
     * Внутри метода не должно быть побочных эффектов,
     * т.е. такие действия как скачивание вложения с последующим открытием просмотрщика
     * должны существовать отдельно.
     */
    fun openAttachment(
        fragment: Fragment,
        blObjectName: String,
        fileInfo: FileInfo,
        fileInfoList: List<FileInfo>,
    ) {
        val context = fragment.context
        // Without a context the viewer is not opened. Debug builds throw, and other builds log the
        // error and return.
        if (context == null) {
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
            return
        }
        val attachmentViewerArgs = buildAttachmentViewerSliderArgs(
            blObjectName = blObjectName,
            attachments = fileInfoList,
            selectedAttachmentPosition = fileInfoList.indexForViewer(fileInfo),
        )
        // The intent factory is fetched from the plugin provider at call time.
        fragment.startActivity(
            EdoDocCardExtensionPlugin
                .viewerSliderIntentFactoryProvider
                .get()
                .createViewerSliderIntent(
                    context = context,
                    args = attachmentViewerArgs,
                )
        )
    }
}
