package ru.gardetra.sbis.message_panel.contract.attachments

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Фабрика аргументов просмотрщика вложений панели сообщений.
 */
interface ViewerSliderArgsFactory {

    /**
     * Аргументы просмотра вложений [attachmentList], начиная с [selectedAttachment].
     */
    fun createViewerSliderArgs(attachmentList: List<FileInfo>, selectedAttachment: FileInfo): ViewerSliderArgs
}
