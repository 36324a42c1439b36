/*
 * Copies the title editing-enabled flag from the store state onto the small title center when it
 * changes.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Renderer разрешения редактирования заголовка.
 */
internal class EditingEnabledRenderer(
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    /**
     * A null flag becomes false; if smallTitleCenter is null, the change is dropped and not
     * replayed, since oldValue already holds it.
     */
    private var oldValue: Boolean? by Delegates.observable(null) { _, oldVal, newVal ->
        if (newVal != oldVal) view.smallTitleCenter?.isEditingEnabled = newVal == true
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.titleTextParams.isEditingEnabled
    }
}
