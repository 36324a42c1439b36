/*
 * Predicate that matches only EditText instances; null and every other value give false.
 */
package ru.gardetra.sbis.design_selection.ui.main

import android.widget.EditText

private val EditTextPredicate: (Any?) -> Boolean = { it is EditText }
