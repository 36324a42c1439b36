package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Сохранённый фильтр иерархии сотрудников вместе с родителем.
 */
@Keep
class HFilterWithParent
