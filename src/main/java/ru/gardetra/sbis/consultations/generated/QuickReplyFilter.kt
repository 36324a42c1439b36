package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Фильтр списка быстрых ответов.
 */
@Keep
class QuickReplyFilter
