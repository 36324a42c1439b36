/*
 * Sets how many recipients each follow-up page loads per request.
 */
@file:JvmName("ViewingDataLoaderKt")

package ru.gardetra.sbis.achievements.feature.document.domain.read

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal const val DEFAULT_EMPLOYEES_PAGE_SIZE = 10L
