package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Данные претензии по итогам консультации; поля заполняет нативная часть.
 */
@Keep
class ResultReclamationData
