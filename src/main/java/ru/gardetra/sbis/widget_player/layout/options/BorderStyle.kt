/*
 * Line styles a border can use: solid stroke or dashed.
 */
package ru.gardetra.sbis.widget_player.layout.options

internal enum class BorderStyle {

    STROKE,
    DASHED

}
