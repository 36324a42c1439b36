package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Представление view-модели строки.
 */
@Keep
data class RowViewModel(
    var id: UUID,
    var data: RowViewModelVariant = RowViewModelVariant()
)
