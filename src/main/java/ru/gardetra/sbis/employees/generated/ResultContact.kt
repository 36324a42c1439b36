package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Результат добавления контакта: добавленный контакт.
 */
@Keep
class ResultContact
