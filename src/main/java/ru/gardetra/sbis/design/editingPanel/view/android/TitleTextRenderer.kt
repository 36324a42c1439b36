/*
 * Shows model.titleText as a small title in the top navigation, redrawing only when the text
 * differs from the last one rendered.
 */
package ru.gardetra.sbis.design.editingPanel.view.android

import android.view.View
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

/**
 * Рендерер для заголовока.
 *
 * @see [EditingPanelView.Model.titleText]
 */
internal class TitleTextRenderer(
    private val binding: EditingPanelBinding
) : ViewRenderer<EditingPanelView.Model> {

    private var oldValue: String? = null

    override fun render(model: EditingPanelView.Model) {
        val newValue = model.titleText
        val prevValue = oldValue
        oldValue = newValue
        if (prevValue != null && newValue == prevValue) return
        // A blank title such as "" or "   " hides the bar with GONE, so it takes no space. The
        // content is still updated, so it is current when a later non-blank title makes the bar
        // visible again.
        binding.topNav.visibility = if (newValue.isBlank()) View.GONE else View.VISIBLE
        binding.topNav.content = SbisTopNavigationContent.SmallTitle(
            title = newValue.createString()
        )
    }
}
