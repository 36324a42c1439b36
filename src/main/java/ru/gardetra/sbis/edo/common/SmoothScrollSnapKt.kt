/*
 * Holds one top-level integer constant used for smooth-scroll snapping.
 */
@file:JvmName("SmoothScrollSnapKt")

package ru.gardetra.sbis.edo.common

const val SNAP_TO_TWO_THIRDS = -2
