/*
 * Holds the horizontal and vertical scroll deltas of one onScroll call.
 */
package ru.gardetra.sbis.crud4.view.viewmodel

data class ScrollEvent(val dx: Int, val dy: Int)
