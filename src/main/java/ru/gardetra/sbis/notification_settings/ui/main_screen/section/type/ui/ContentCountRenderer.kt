/*
 * Passes the item count to contentHandler once data is loaded. Renders whose count and loaded flag
 * both match the previous render are skipped.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Рендер состояния контента.
 *
 * @param contentHandler обработчик количества элементов после загрузки данных.
 */
internal class ContentCountRenderer(
    private val contentHandler: (Int) -> Unit
) : ViewRenderer<NotificationSettingsTypeSectionView.Model> {
    private var oldValue: Pair<Int, Boolean>? = null

    override fun render(model: NotificationSettingsTypeSectionView.Model) {
        val value: Pair<Int, Boolean> = model.dataChangeEvent.allItems.size to model.dataLoaded
        val old = oldValue
        oldValue = value
        if (old != null &&
            value.first == old.first &&
            value.second == old.second
        ) return
        val (count, loaded) = value
        // The pair is stored even while not loaded. For example, (5, false) then (5, true) calls
        // the handler with 5, and a later (5, true) does not.
        if (loaded) {
            contentHandler(count)
        }
    }
}
