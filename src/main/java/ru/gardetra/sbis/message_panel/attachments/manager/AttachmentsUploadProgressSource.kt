package ru.gardetra.sbis.message_panel.attachments.manager

import io.reactivex.Observable
import java.util.UUID

/**
 * Кнструмент мониторинга процесса загрузки вложений на сервер. Предоставляет
 * наблюдателям сведения об ошибках и процессе загрузки.
 */
interface AttachmentsUploadProgressSource {

    /**
     * Уведомления о текущем состоянии загрузки файла на сервер.
     *
     * Первый параметр - UUID файла на диске, второй - значение 0..100, где 100 означает готовность к отправке.
     */
    val progress: Observable<Pair<UUID, Int>>

    /**
     * Уведомляет об ошибках загрузки файла.
     */
    val errors: Observable<UploadError>

    /**
     * Уведомляет об ошибках инициализации компонента.
     */
    val fatal: Observable<Throwable>

    /**
     * Освободить ресурсы.
     */
    fun dispose()
}
