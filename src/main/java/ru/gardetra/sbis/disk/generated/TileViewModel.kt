package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Представление view-модели плитки.
 */
@Keep
data class TileViewModel(
    var size: TileSize = TileSize.MEDIUM,
    var file: TileViewModelVariant = TileViewModelVariant()
)
