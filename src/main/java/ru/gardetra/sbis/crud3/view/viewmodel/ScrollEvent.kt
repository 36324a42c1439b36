/*
 * Holds the horizontal and vertical offsets from one scroll callback.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

data class ScrollEvent(val dx: Int, val dy: Int)
