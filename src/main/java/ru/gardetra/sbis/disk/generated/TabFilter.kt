package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Фильтр вкладок диска.
 */
@Keep
class TabFilter
