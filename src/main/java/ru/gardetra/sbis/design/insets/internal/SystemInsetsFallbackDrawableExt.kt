/*
 * True when left, right or bottom is nonzero; top is ignored.
 */
@file:JvmName("SystemInsetsFallbackDrawableKt")

package ru.gardetra.sbis.design.insets.internal

import androidx.core.graphics.Insets

internal fun Insets.hasInsets(): Boolean = left != 0 || right != 0 || bottom != 0
