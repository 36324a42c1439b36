package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Фильтр списка чатов поддержки.
 *
 * @property type тип чатов поддержки
 */
@Keep
data class SupportChatsListFilter(var type: SupportChatsType)
