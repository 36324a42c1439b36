package ru.gardetra.sbis.common.util

import kotlin.math.floor

/**
 * Число, округлённое вниз до целого, в виде строки; пустая строка для null.
 */
fun Double?.formatFloor(): String =
    this?.let { floor(it).toLong().toString() }.orEmpty()
