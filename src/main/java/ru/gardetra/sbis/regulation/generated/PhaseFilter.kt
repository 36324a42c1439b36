package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр этапов регламентов.
 *
 * @property reglIds регламенты, этапы которых нужны
 */
@Keep
data class PhaseFilter(
    var reglIds: ArrayList<UUID> = ArrayList()
)
