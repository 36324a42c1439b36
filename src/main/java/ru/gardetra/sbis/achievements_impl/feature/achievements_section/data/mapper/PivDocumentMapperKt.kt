/*
 * Shared zero placeholders for missing amounts and the one-unit default quantity.
 */
@file:JvmName("PivDocumentMapperKt")

package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper

internal const val NO_VALUE = 0.0

internal const val NO_VALUE_LONG = 0L

internal const val DEFAULT_MIN_QUANTITY = 1L
