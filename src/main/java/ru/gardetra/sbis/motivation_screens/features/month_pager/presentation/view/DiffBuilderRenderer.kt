/*
 * Adapts a DiffBuilder for the month pager model into a ViewRenderer, so that rendering one model
 * hands it to all binders registered on the builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view.MonthPagerMviView.Model

/**
 * Реализация дифф билдера и рендерера вью.
 */
internal class DiffBuilderRenderer : DiffBuilder<Model>(), ViewRenderer<Model> {

    /**
     * The file-level suppression lets this cast reach the builder's binders.
     */
    override fun render(model: Model) {
        (this as DiffBuilder<Model>).binders.forEach { binder -> binder.render(model) }
    }
}
