package ru.gardetra.sbis.attachments.loading.decl

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState

/**
 * Обёртка для результата постановки загрузки в очередь.
 * Содержит идентификатор загрузки и наблюдаемые, отправляющие [DownloadState].
 *
 * @property id идентификатор загрузки.
 * @property state текущее состояние загрузки.
 */
class Download(id: UUID, state: DownloadState, observable: Observable<DownloadState>) : Load<DownloadState>(id, state, observable)
