/*
 * Defines the swipe factor State.toModel uses while an edit is active.
 */
@file:JvmName("StateKt")

package ru.gardetra.sbis.achievements.feature.document.store

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val NO_HIDE_VIEW_BY_SWIPE_FACTOR = 2f
