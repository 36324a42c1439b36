package ru.gardetra.sbis.design.view.input.text.utils.model

import android.view.View

/**
 * View справа от последней строки многострочного поля ввода.
 *
 * @property view отображаемая View.
 */
class MultilineRightView(val view: View) : MultilineRightAccessory
