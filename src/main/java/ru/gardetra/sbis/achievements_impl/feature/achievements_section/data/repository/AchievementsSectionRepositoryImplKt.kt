/*
 * Page-size limits for reads: a default of 10 and the largest Int.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.repository

const val DEFAULT_PAGE_SIZE = 10

const val MAX_PAGE_SIZE = Integer.MAX_VALUE
