/*
 * Badge image with a count, shown only above one.
 */
package ru.gardetra.sbis.motivation_screens.features.common.achievements

data class Badge(
    val url: String,
    val count: Int
){
    val countIsVisible: Boolean = count > 1
}
