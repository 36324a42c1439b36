package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Источник консультации; поля заполняет нативная часть.
 */
@Keep
class SourceViewModel
