package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Тип структуры, в которой выбираются сотрудники.
 */
@Keep
enum class SelectedStructureType {

}
