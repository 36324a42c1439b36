package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Приветствие оператора; поля заполняет нативная часть.
 */
@Keep
class GreetingViewModel
