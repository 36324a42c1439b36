package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.CopyingState

/**
 * Поставщик состояния переноса сертификата для его сохранения: отдаёт текущее состояние как есть.
 */
internal class CopyingStateSupplier : (CopyingState) -> CopyingState {

    override fun invoke(state: CopyingState): CopyingState = state
}
