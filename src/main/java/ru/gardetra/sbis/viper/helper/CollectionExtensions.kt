package ru.gardetra.sbis.viper.helper

/**
 * Функция проверяет совпадают ли содержимое двух наборов объектов.
 *
 * @param other набор, содержимое которого проверяется
 */
infix fun <T> Collection<T>.isSameContent(other: Collection<T>): Boolean = this.size == other.size &&
        this.groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
