/*
 * Holds two private cursor margin constants, both equal to 15.
 */
package ru.gardetra.sbis.widget_player.editor

private const val CURSOR_LEFT_MARGIN = 15

private const val CURSOR_RIGHT_MARGIN = 15
