package ru.gardetra.sbis.disk.diskmain.ui.list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerArgs
import ru.gardetra.sbis.disk.folder_menu.ui.DiskFolderMenuArgs
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер экрана списка файлов.
 * Предоставляет способы переходов на другие экраны.
 *
 */
internal interface DiskListRouter : Router<Fragment> {
    /** Закрыть экран. */
    fun close()

    /** Перейти на экран деталей вложения. */
    fun showAttachmentDetails(args: AttachmentDetailsArgs)

    /** Перейти на экран меню папки. */
    fun showFolderMenuScreen(args: DiskFolderMenuArgs)

    /** Перейти на экран просмотра статьи в БЗ. */
    fun showKnowledgeViewer(args: KnowledgeBaseViewerArgs)
}
