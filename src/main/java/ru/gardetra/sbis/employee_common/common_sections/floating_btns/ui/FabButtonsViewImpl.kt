/*
 * Connects FabButtonsCustomView to MVIKotlin: clicks become FabOnClickEvent dispatches, and each
 * model goes through a composite renderer that updates the buttons and the panel's visibility.
 */
package ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui

import androidx.core.view.isVisible

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Дефолтная реализация [FabButtonsView]
 */
@ExcludeFromCoverageGenerated
internal class FabButtonsViewImpl(private val view: FabButtonsCustomView) : BaseMviView<FabButtonsView.Model, FabButtonsView.FabOnClickEvent>(),
    FabButtonsView {

    override val renderer: ViewRenderer<FabButtonsView.Model>
    
    init {
        // Every click on the custom view dispatches an event carrying the clicked button's id.
        view.clickListener = { dispatch(FabButtonsView.FabOnClickEvent(it)) }
        // run returns the object below, which renders each model with both list entries in order:
        // buttons first, then visibility.
        renderer = arrayListOf<ViewRenderer<FabButtonsView.Model>>().run {
            add(FabButtonsRenderer(view))

            // блок для поля FabButtonsView.Model.isVisible
            add(object : ViewRenderer<FabButtonsView.Model> {
                private var oldValue: Boolean? = null

                override fun render(model: FabButtonsView.Model) {
                    val visible = model.isVisible
                    val oldValue = oldValue
                    this.oldValue = visible
                    // Applies visibility on the first model and afterwards only when isVisible
                    // changes; for example, true, true, false touches the view twice.
                    if (oldValue != null && visible == oldValue) return
                    view.isVisible = visible
                }
            })
            object : ViewRenderer<FabButtonsView.Model> {
                override fun render(model: FabButtonsView.Model) = forEach { it.render(model) }
            }
        }
    }
}
