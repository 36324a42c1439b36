package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Заглушка плитки.
 */
@Keep
class TileStub
