package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Фильтр списка респондентов.
 */
@Keep
class RespondentListFilter
