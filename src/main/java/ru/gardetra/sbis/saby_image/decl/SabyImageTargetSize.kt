/*
 * Target dimensions are unsigned, and height defaults to width, so SabyImageTargetSize(200u) means
 * 200 by 200.
 */
package ru.gardetra.sbis.saby_image.decl

data class SabyImageTargetSize(
    val width: UInt,
    val height: UInt = width
)
