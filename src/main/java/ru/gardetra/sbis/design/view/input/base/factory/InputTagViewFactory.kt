/*
 * Builds an InputTagView from the parent's context and gives it the fixed tag id, the same id for
 * every created view.
 */
package ru.gardetra.sbis.design.view.input.base.factory

import android.view.ViewGroup

import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.tag.InputTagView

/**
 * Класс создания [InputTagView]
 */
internal class InputTagViewFactory {
    /** Создать [InputTagView] */
    fun create(parent: ViewGroup) = InputTagView(parent.context).apply {
        id = R.id.input_view_tag
    }
}
