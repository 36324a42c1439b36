package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

/**
 * Фильтр списка получателей. No caller sets a field of it.
 */
@Keep
class RecipientFilter
