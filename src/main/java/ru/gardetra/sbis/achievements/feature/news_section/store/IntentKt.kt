/*
 * Declares a private page-size constant of 10, typed Long and visible only in this file.
 */
package ru.gardetra.sbis.achievements.feature.news_section.store

private const val EMPLOYEES_PAGE_SIZE = 10L
