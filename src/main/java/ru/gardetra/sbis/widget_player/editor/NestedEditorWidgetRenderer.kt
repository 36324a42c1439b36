/*
 * Renders a NestedEditorElement by passing its body as the source of a WidgetEditor that fills the
 * parent's width and wraps its content height.
 */
package ru.gardetra.sbis.widget_player.editor

import android.content.Context
import android.view.ViewGroup

import ru.gardetra.sbis.design.utils.SbisComponentDelicateApi
import ru.gardetra.sbis.widget_player.api.WidgetSource
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer

/**
 * Реализация [GroupWidgetRenderer]
 */
@SbisComponentDelicateApi
class NestedEditorWidgetRenderer(context: Context) : GroupWidgetRenderer<NestedEditorElement> {

    /**
     * The editor is built once per renderer, so every render call reuses this same view.
     */
    override val view: WidgetEditor = WidgetEditor(context).apply {
        layoutParams = WidgetEditor.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Each call replaces the editor's source with the element's body.
     */
    override fun render(element: NestedEditorElement) {
        view.setWidgetSource(WidgetSource.Body(element.body))
    }
}
