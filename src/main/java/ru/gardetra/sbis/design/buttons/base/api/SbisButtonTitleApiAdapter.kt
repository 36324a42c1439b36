/*
 * Sets the title through the given getter and setter: an existing title is copied with new text,
 * keeping its other settings; with none, a new title is built.
 */
package ru.gardetra.sbis.design.buttons.base.api

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle

/**
 * Реализация [SbisButtonTitleApi] поверх свойства заголовка, заданного [titleGetter] и [titleSetter].
 */
class SbisButtonTitleApiAdapter(
    private val titleGetter: () -> SbisButtonTitle?,
    private val titleSetter: (SbisButtonTitle?) -> Unit,
    private val context: Context
) : SbisButtonTitleApi {

    override fun setTitle(title: CharSequence?) {
        titleSetter(titleGetter()?.copy(text = title) ?: SbisButtonTitle(title))
    }

    override fun setTitleRes(titleRes: Int) {
        // Resolves the resource with the constructor's context.
        setTitle(context.getText(titleRes))
    }
}
