/*
 * Declares a private file-level Int constant whose value is -1.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity

private const val EMPTY_INDEX = -1L.toInt()
