package ru.gardetra.sbis.disk.diskmain.list_component

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerArgs
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionItem
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.ui.list.item.handler.DiskAttachmentParentFolderClickHandler
import ru.gardetra.sbis.disk.diskmain.ui.list.item.handler.DiskDecoratorClickHandler
import ru.gardetra.sbis.disk.domain.model.DiskRoot

/**
 * Компонент списка дисковых вложений.
 */
internal interface DiskAttachmentListComponent :
    AttachmentListComponent<DiskCollectionItem, DiskListParams>,
    DiskDecoratorClickHandler,
    DiskAttachmentParentFolderClickHandler {

    /**
     * [CollectionViewModel] для дискового [AttachmentListComponent]
     */
    val collectionVM: CollectionViewModel<DiskListParams, DiskCollectionItem>

    /**
     * Переключить режим отображения файлов в корзине.
     */
    fun switchTrash()

    /**
     * Открыть папку быстрого доступа.
     *
     * @param id Идентификатор папки.
     * @param name Имя.
     */
    fun openQuickAccess(id: UUID, name: String)

    /**
     * Открыть корень диска.
     *
     * @param diskRoot Корень диска.
     */
    fun openRoot(diskRoot: DiskRoot)

    /**
     * Поиск в папке.
     *
     * @param searchQuery Поисковый запрос.
     * @param forced Если true, то перезапрос будет сделан без сравнение с текущим запросом.
     */
    fun search(searchQuery: String, forced: Boolean)

    /**
     * Сбросить принудительный перезапрос.
     */
    fun resetForce()

    /**
     * Показать просмотрщик базы знаний.
     */
    val showKnowledgeViewer: Flow<KnowledgeBaseViewerArgs>
}
