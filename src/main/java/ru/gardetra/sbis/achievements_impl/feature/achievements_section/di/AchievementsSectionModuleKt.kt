/*
 * Qualifier name for the @Named binding of the section's unique key.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di

internal const val UNIQUE_SECTION_KEY = "UNIQUE_SECTION_KEY"
