package ru.gardetra.sbis.design.container.locator

/**
 * Размер контейнера по оси локатора.
 *
 * @property value размер в px.
 */
sealed class MaxSize(val value: Int) {

    /** Наибольший размер: контейнер не может быть больше [value]. */
    class Limit(value: Int) : MaxSize(value)

    /** Контейнер растягивается до [value], даже если его содержимое меньше. */
    class Larger(value: Int) : MaxSize(value)
}
