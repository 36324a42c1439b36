/*
 * Shows or hides the graphic back button in the left content whenever the matching visibility flag
 * in the store state changes.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Renderer видимости кнопки "Назад" с графикой.
 */
internal class ShownGraphicBackBtnRenderer(
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    /**
     * Null counts as hidden; a first render with false still calls setShownGraphicBackBtn because
     * the starting value is null.
     */
    private var oldValue: Boolean? by Delegates.observable(null) { _, old, new ->
        if (new != old) view.leftContent.setShownGraphicBackBtn(new == true)
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.elementsVisibility.isShownLeftGraphicBackBtn
    }
}
