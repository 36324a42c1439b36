package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Данные сделки по итогам консультации; поля заполняет нативная часть.
 */
@Keep
class ResultDealData
