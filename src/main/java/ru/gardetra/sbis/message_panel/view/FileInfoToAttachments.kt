package ru.gardetra.sbis.message_panel.view

import ru.gardetra.sbis.attachments.decl.Attachment
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.message_panel.helper.toAttachments

/**
 * Преобразователь списка файлов к списку вложений
 *
 */
internal object FileInfoToAttachments : (List<FileInfo>) -> List<Attachment> {

    /**
     * Получить из списка файлов список вложений.
     * @param dependencies список файлов
     * @return список преобразованных вложений
     */
    override fun invoke(dependencies: List<FileInfo>): List<Attachment> {
        // Holds no state, so this one object can serve every caller.
        return dependencies.toAttachments()
    }
}
