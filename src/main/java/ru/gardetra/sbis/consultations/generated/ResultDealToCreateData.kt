package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Данные сделки к созданию по итогам консультации; поля заполняет нативная часть.
 */
@Keep
class ResultDealToCreateData
