/*
 * Turns a cluster count into a short label; for example, 37 becomes "10+".
 */
package ru.gardetra.sbis.map_utils.utils

fun createClusterCounterLabel(count: Int): String = when {
    count <= 9 -> count.toString()
    count == 10 -> "$count"
    count in 11..49 -> "10+"
    count in 50..99 -> "50+"
    else -> "100+"
}
