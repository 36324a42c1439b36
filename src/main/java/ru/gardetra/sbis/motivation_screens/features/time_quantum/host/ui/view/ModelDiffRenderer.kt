/*
 * Renders by handing every model, unfiltered, to each binder collected by its DiffBuilder base.
 * The file-level suppression is what lets it reach the base's binders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Рендерер, передающий модель всем добавленным биндерам.
 */
internal class ModelDiffRenderer : DiffBuilder<Model>(), ViewRenderer<Model> {

    override fun render(model: Model) {
        (this as DiffBuilder<Model>).binders.forEach { binder ->
            binder.render(model)
        }
    }
}
