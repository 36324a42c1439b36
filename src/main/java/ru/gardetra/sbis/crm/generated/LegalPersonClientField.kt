package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поле юридического лица.
 */
@Keep
enum class LegalPersonClientField
