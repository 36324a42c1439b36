package ru.gardetra.sbis.disk.share.store.impl

import ru.gardetra.sbis.disk.decl.share.DiskShareConfig
import ru.gardetra.sbis.disk.decl.share.DiskShareSettings

/**
 * Действия исполнителя [DiskShareStore].
 */
internal sealed interface DiskShareAction {
    /**
     * Событие инициализации обработки отправляемых файлов.
     *
     * @property config параметры отправки файлов, заданные пользователем при вызове вью
     * @property settings настройки отправки файлов, задаваемые при получении вью
     */
    data class Initialize(val config: DiskShareConfig, val settings: DiskShareSettings) : DiskShareAction
}
