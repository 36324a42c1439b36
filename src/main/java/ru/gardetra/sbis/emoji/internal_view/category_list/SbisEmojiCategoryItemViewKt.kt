/*
 * The selected state comes first, then an empty set that matches every other state.
 */
package ru.gardetra.sbis.emoji.internal_view.category_list

internal val CATEGORY_STATES = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
