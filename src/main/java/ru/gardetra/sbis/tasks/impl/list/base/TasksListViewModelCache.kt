package ru.gardetra.sbis.tasks.impl.list.base

import androidx.annotation.IntRange
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.document.decl.data.Task
import timber.log.Timber

/**
 * Локальный горизонтальный кеш списка задач.
 */
internal class TasksListViewModelCache(private val pageSize: Int) {

    private val cache: MutableList<Task> = mutableListOf()

    /**
     * Указывает на последний актуальный анкор от бэкэнда.
      * Нужен для постепенной догрузки при свайпе списка. (Рассчитанное значение. Не релевантно в ответе от сервера)
     */
    var actualAnchor: UUID? = null
        private set

    /**
     * Указывает на следующий анкор начиная с которого нужно догрузить данные при свайпе списка.
     */
    val nextAnchor: UUID?
        get() = cache.lastOrNull()?.taskRegistryData?.registryEntryUuid

    fun clear() {
        actualAnchor = null
        cache.clear()
    }

    /**
     * Возвращает индекс задачи в кеше по идентификатору записи реестра или -1, если она не найдена.
     */
    @IntRange(from = -1)
    private fun registryEntryIndexOf(_uuid: UUID?) =
        cache.indexOfFirst { _uuid == it.taskRegistryData?.registryEntryUuid }

    fun <T> toList(tr: (t : Task) -> T): List<T> = cache.map(tr)

    /**
     * Добавляет задачи из [data] после соответствующих анкоров (или в начало для нулевого анкора).
     */
    fun toAdd(operationEntries: Map<AnchorUuid, List<RegistryEntryUuid>>, data: List<Task>) {
        // Tasks in each group keep their order from data. A task without taskRegistryData throws.
        operationEntries.forEach { (anchorUuid, registryEntryIds) ->
            val delta = data.filter { it.taskRegistryData!!.registryEntryUuid in registryEntryIds }
            // An anchor missing from the cache gives -1 + 1 = 0, so those tasks also go to the
            // start.
            val insertionIndex = when (anchorUuid) {
                UUIDUtils.NIL_UUID -> 0
                else -> registryEntryIndexOf(anchorUuid) + 1
            }
            cache.addAll(
                insertionIndex,
                delta
            )
        }
        updateActualAnchor()
    }

    /**
     * Заменяет в кеше задачи с теми же идентификаторами записей реестра.
     */
    fun toUpdate(data: List<Task>) {
        data.forEach { task ->
            cache.forEachIndexed { index: Int, currentTask: Task ->
                if (task.taskRegistryData!!.registryEntryUuid == currentTask.taskRegistryData!!.registryEntryUuid) {
                    cache[index] = task
                    // Only the first task with a matching id is replaced, and the scan stops
                    // there.
                    return@forEach
                }
            }
        }
    }

    /**
     * Удаляет из кеша задачи с указанными идентификаторами записей реестра.
     */
    fun toDelete(operationEntries: List<RegistryEntryUuid>) {
        operationEntries.forEach { anchorUuid ->
            cache.forEachIndexed { index: Int, task: Task ->
                if (anchorUuid == task.taskRegistryData!!.registryEntryUuid) {
                    cache.removeAt(index)
                    // Leaving right after removeAt stops the walk over the shrunk list, so each id
                    // removes at most one task.
                    return@forEach
                }
            }
        }
        updateActualAnchor()
    }

    /**
     * Обновляет часть кеша после анкора, а если анкор не найден, запрашивает свежие данные на весь кеш.
     */
    fun toRefresh(
        operationEntry: AnchorUuid,
        @IntRange(from = 0) startIndex: Int,
        data: List<Task>,
        requestRefreshDataCallback: (listSize: Int) -> List<Task>?
    ) {
        val anchorTaskUuidListIndex = registryEntryIndexOf(operationEntry)
        // A null anchor never requests a full refresh. With no task having a null id, it replaces
        // from index 0.
        if (anchorTaskUuidListIndex == -1 && operationEntry != null) {
            val size = cache.size
            // On a null answer the cache is left as it was.
            requestRefreshDataCallback(size)?.let { freshList ->
                replacePartOfList(0, size, freshList)
            } ?: run {
                Timber.w("No anchorTaskUuid found for TO_REFRESH!")
            }
        } else {
            replacePartOfList(anchorTaskUuidListIndex + 1, startIndex, data)
        }
        updateActualAnchor()
    }

    /**
     * Рассчитывает и сохраняет последний актуальный анкор от бэкэнда. [pageSize] - 1 - смещение на количество элементов до первого анкора нужно нормализовать.
     */
    private fun updateActualAnchor() {
        var anchor: UUID? = null
        // pageSize must be positive, since a zero step throws. Example: pageSize 10 and 25 tasks
        // (lastIndex 24) visit indices 9 and 19, so the anchor is the task at 19. With pageSize
        // tasks or fewer, the anchor is null.
        for (i in pageSize - 1 until cache.lastIndex step pageSize) {
            anchor = cache[i].taskRegistryData!!.registryEntryUuid
        }
        actualAnchor = anchor
    }

    /**
     * Замена данных кеше начиная с [startIndex] в [count] размере данными [replacements].
     */
    private fun replacePartOfList(@IntRange(from = 0) startIndex: Int, @IntRange(from = 0) count: Int, replacements: List<Task>) {
        // Empty replacements leave the cache unchanged instead of clearing the range.
        if (startIndex < 0 || (count < 0) || replacements.isEmpty()) return

        var data = 0

        // Важно. Используйте тут for либо подходящий аналог forEachIndexed, потому что нам важен точный индекс,
        // а filter и другие методы фильтрации data модифицируют размер возвращаемого листа после каждой итерации.
        for (cacheListIndex in startIndex until startIndex + count) {
            val currentTask = cache.getOrNull(cacheListIndex)
            // Example: cache [a,b,c,d], startIndex 0, count 4, replacements [x,y] gives [x,y,c,d].
            // Then c and d are removed at index 2, giving [x,y]. Replacements beyond count are
            // ignored.
            if (data >= replacements.size) {
                // Здесь удаляем если данных задач было на сервере меньше чем на клиенте.
                // После каждого удаления оставшиеся лишние задачи сдвигаются к первой лишней позиции.
                val surplusIndex = startIndex + replacements.size
                if (cache.getOrNull(surplusIndex) != null) {
                    cache.removeAt(surplusIndex)
                } else {
                    break
                }
            } else {
                val modifiedTask = replacements[data]
                currentTask?.let {
                    cache[cacheListIndex] = modifiedTask
                } ?: run {
                    // Past the end of the cache cacheListIndex equals cache.size, so this appends.
                    cache.add(cacheListIndex, modifiedTask)
                }
            }
            data++
        }
    }
}
