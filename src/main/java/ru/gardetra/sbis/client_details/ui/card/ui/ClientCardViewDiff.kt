/*
 * Renders a card model by handing it to every binder registered through DiffBuilder, in the order
 * they were added.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Обновляет UI для [ClientCardView]
 */
internal class ClientCardViewDiff : DiffBuilder<ClientCardView.Model>(), ViewRenderer<ClientCardView.Model> {

    override fun render(model: ClientCardView.Model) {
        binders.forEach { it.render(model) }
    }
}
