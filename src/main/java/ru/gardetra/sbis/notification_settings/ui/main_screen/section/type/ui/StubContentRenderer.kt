/*
 * Forwards the model's stub content to stubContentHandler only when it differs from the stub seen
 * on the previous render.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Рендер состояния заглушек.
 *
 * @param stubContentHandler обработчик видимости заглушки и текущего состояния с данными актуальной заглушки.
 */
internal class StubContentRenderer(
    private val stubContentHandler: (StubViewContent) -> Unit
) : ViewRenderer<NotificationSettingsTypeSectionView.Model> {
    private var oldValue: StubViewContent? = null

    override fun render(model: NotificationSettingsTypeSectionView.Model) {
        val current = model.emptyData
        val old = oldValue
        oldValue = current
        // A null stub is stored before returning, so the handler is never called with null. A stub
        // that comes back after a null is delivered again.
        if ((old != null && current == old) || current == null) return
        stubContentHandler(current)
    }
}
