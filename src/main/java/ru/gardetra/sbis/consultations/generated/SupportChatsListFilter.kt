package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Фильтр списка чатов поддержки.
 */
@Keep
class SupportChatsListFilter
