package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Данные контакта консультации для претензии; поля заполняет нативная часть.
 */
@Keep
class ReclamationData
