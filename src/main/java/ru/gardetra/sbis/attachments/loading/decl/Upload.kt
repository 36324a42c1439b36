package ru.gardetra.sbis.attachments.loading.decl

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState

/**
 * Обёртка для результата постановки загрузки в очередь.
 * Содержит идентификатор загрузки и наблюдаемые, отправляющие [UploadState].
 *
 * @property id идентификатор загрузки.
 * @property state текущее состояние загрузки.
 */
class Upload(id: UUID, state: UploadState, observable: Observable<UploadState>) : Load<UploadState>(id, state, observable)
