package ru.gardetra.sbis.tasks.decl.folders

import java.util.UUID
import ru.gardetra.sbis.document.decl.repository.EntityListFastCache
import ru.gardetra.sbis.tasks.decl.TasksFastCacheGetArgs

/**
 * Быстрый кэш действий для получения со списка папок.
 */
interface FoldersFastCache : EntityListFastCache<TasksFastCacheGetArgs, FoldersFastCache.UpdateArgs, Folder> {

    /**
     * Аргументы для обновления списка папок внутри кэша.
     *
     * @property ownerFaceUuid Идентификатор текущей компании.
     */
    data class UpdateArgs(
        val ownerFaceUuid: UUID
    ) : EntityListFastCache.UpdateArgs()

    /**
     * Заглушка кэша папок: всегда возвращает пустой список и ничего не обновляет.
     */
    object Stub : FoldersFastCache {
        /**
         * Every call yields an empty list whatever the args, so a caller cannot tell this stub
         * from a real cache holding no folders.
         */
        override fun get(args: TasksFastCacheGetArgs): List<Folder> = emptyList()

        /**
         * Updating stores nothing, so later get calls stay empty.
         */
        override fun update(args: UpdateArgs) = Unit
    }
}
