package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

/**
 * Параметр события обновления активностей. No caller reads a field of it.
 */
@Keep
class ActivityStatusCallbackParameter
