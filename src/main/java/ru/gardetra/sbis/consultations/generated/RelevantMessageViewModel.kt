package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Релевантное сообщение консультации; поля заполняет нативная часть.
 */
@Keep
class RelevantMessageViewModel
