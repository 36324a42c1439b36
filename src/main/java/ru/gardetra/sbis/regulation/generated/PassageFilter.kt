package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Фильтр переходов. No caller sets a field of it.
 */
@Keep
class PassageFilter
