package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Фильтр быстрого доступа.
 */
@Keep
class QuickAccessFilter
