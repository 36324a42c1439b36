package ru.gardetra.sbis.disk.share.store.impl

import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Обработчик, выполняющий определённое действие со вложениями.
 */
interface DiskShareUploadsHandler {
    /**
     * Действие с окончанием загрузки файлов
     *
     * @param scope скоуп для запуска корутин
     * @param dispatch коллбэк исполнения действий с редьюсером
     * @param ids список идентификаторов загрузки файлов
     */
    fun handle(scope: CoroutineScope, dispatch: (DiskShareMessage) -> Unit, ids: List<UUID>)
}
