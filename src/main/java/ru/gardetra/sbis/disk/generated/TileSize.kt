/*
 * Four tile sizes, declared from smallest to largest.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Размер плитки
 */
@Keep
enum class TileSize
{
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE
}
