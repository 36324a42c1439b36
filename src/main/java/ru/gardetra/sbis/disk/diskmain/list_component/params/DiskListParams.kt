package ru.gardetra.sbis.disk.diskmain.list_component.params

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.params.STUB_ENTITY_ID
import ru.gardetra.sbis.disk.domain.model.DiskRoot
import ru.gardetra.sbis.disk.generated.DiskFilesFilter
import ru.gardetra.sbis.disk.generated.DiskFilterItem
import ru.gardetra.sbis.disk.generated.SearchFilter

/**
 * Параметры листинга Диска.
 */
internal abstract class DiskListParams : AttachmentListParams {

    /** @SelfDocumented */
    fun buildControllerFilter(attachesOnly: Boolean = false): DiskFilesFilter = DiskFilesFilter().apply {
        filesOnly = attachesOnly
        data = DiskFilterItem().apply {
            val searchFilter = this@DiskListParams.searchFilter
            // A saved search replaces the folder filter entirely. Recent and messages roots don't
            // support searching, so they always fall back to fillDiskFilterItem even when a filter
            // is set.
            if (isSupportSearching && searchFilter != null) {
                fieldSearchFilter = SearchFilter(root?.cloudId, searchFilter.query, null)
            } else {
                fillDiskFilterItem(this)
            }
        }
    }

    /**
     * Признак поддержки поиска для корня листинга.
     */
    open val isSupportSearching: Boolean
        get() = !isRecent && !isMessages

    override val blObjectName: String
        get() = "FileSD"

    override val entityId: UUID
        get() = when {// При поиске диск является папкой где искать, но папка для назначения поиска - весь корень.
            // Checks only searchFilter, not isSupportSearching, so any saved filter yields
            // STUB_ENTITY_ID, even on roots where buildControllerFilter ignores it.
            searchFilter != null -> STUB_ENTITY_ID
            else -> folder?.id?.id ?: root?.id ?: STUB_ENTITY_ID
        }

    /**
     * Корень, из которого был получен данный листинг.
     */
    abstract val root: DiskRoot?

    /**
     * Сохраненный фильтр поиска.
     */
    abstract val searchFilter: DiskSearchFilter?

    /**
     * Временный фильтр поиска.
     */
    abstract var pendingSearchFilter: DiskSearchFilter?

    /** @SelfDocumented */
    abstract val name: String

    /**
     * Заменяет вложенный фильтр новым.
     * @param filter новый фильтр.
     * @return контейнер параметров с обновленным фильтром поиска.
     */
    abstract fun changeSearchFilter(filter: DiskSearchFilter?): DiskListParams

    /**
     * Дополняет фильтр контроллера данными о корне и диске/папке.
     * @param filter заполняемый протокол фильтра.
     */
    abstract fun fillDiskFilterItem(filter: DiskFilterItem)

    /**
     * EMPTY has no recent or messages id, so it reports isSupportSearching as true.
     */
    companion object {
        /**
         * Параметры по умолчанию.
         */
        val EMPTY: DiskRootParams = DiskRootParams(
            root = DiskRoot(
                id = STUB_ENTITY_ID,
                cloudId = "",
                title = ""
            )
        )
    }
}
