package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

/**
 * Фильтр списка корней диска. No caller sets a field of it.
 */
@Keep
class RootsFilter
