package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

/**
 * Фильтр списка активностей. No caller sets a field of it.
 */
@Keep
class ActivityStatusFilter
