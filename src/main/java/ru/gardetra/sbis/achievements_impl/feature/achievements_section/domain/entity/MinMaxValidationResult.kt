/*
 * Pairs separate validity flags for a minimum and a maximum value.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity

data class MinMaxValidationResult(
        val minIsValid: Boolean,
        val maxIsValid: Boolean
)
