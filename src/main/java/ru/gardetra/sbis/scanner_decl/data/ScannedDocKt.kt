/*
 * Rotation angles in degrees allowed by RotationDegrees for ScannedDoc.rotation.
 */
@file:JvmName("ScannedDocKt")

package ru.gardetra.sbis.scanner_decl.data

internal const val NOT_ROTATE = 0

internal const val ROTATE_90_CLOCKWISE = 90

/**
 * A counterclockwise quarter turn is stored as 270, not -90.
 */
internal const val ROTATE_90_COUNTERCLOCKWISE = 270

internal const val ROTATE_180 = 180
