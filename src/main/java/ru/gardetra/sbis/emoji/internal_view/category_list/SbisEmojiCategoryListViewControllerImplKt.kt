/*
 * Above this many categories, setCategories logs an error but still shows them all.
 */
package ru.gardetra.sbis.emoji.internal_view.category_list

internal const val MAX_EXPECTED_CATEGORIES = 9
