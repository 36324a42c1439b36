package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep

/**
 * Фильтр списка файлов. No caller sets a field of it.
 */
@Keep
class Filter
