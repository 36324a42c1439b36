package ru.gardetra.sbis.attachments.decl.v2

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/** Настройки параметров списка файлов буфера. */
@Parcelize
class BufferListParams(
    /** Нужно ли работать только с недавно добавленными в буфер файлами. */
    val isOnlyRecentlyAdded: Boolean,

    /** Фильтр по типу элементов: файлы, папки. */
    val categoryFilter: CategoryFilter? = null,

    /** Фильтр по состоянию загрузки. */
    val loadingFilter: LoadingFilter? = null
) : AttachmentListParams {

    /**
     * These three values are the same for every instance: a fixed object name, UUID(1, 2) and no
     * folder. Buffer lists therefore differ only by isOnlyRecentlyAdded and the two filters.
     */
    override val blObjectName: String
        get() = "FileSD"

    override val entityId: UUID
        get() = UUID(1, 2)

    override val folder: AttachmentListFolder?
        get() = null

    companion object {

        /** Стаб параметров списка файлов. */
        val STUB = BufferListParams(isOnlyRecentlyAdded = false)
    }

    enum class CategoryFilter { FILES, FOLDERS }

    enum class LoadingFilter { UPLOADING, UPLOADED }
}
