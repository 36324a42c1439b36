/*
 * Predicate that matches only TextInputView instances; null and every other value give false.
 */
package ru.gardetra.sbis.design_selection.ui.main

import ru.gardetra.sbis.design.view.input.text.TextInputView

private val TextInputViewPredicate: (Any?) -> Boolean = { it is TextInputView }
