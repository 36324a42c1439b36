/*
 * Turns a widget data record into an AchievementsWidgetModel and stores it on the element only
 * when it differs from the model already there. onDataRefreshed calls parseData, which reads the
 * user's total under "Count" and the "Items" list, then builds one Badge per item with its name,
 * host-checked image URL and count. The returned flag reports whether the element's model was
 * replaced. Errors do not change the element.
 */
package ru.gardetra.sbis.motivation_widgets.features.achievements_widget.player_component

import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.Badge
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsDouble
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsInt
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonAttributesList

private const val COUNT_BADGE_KEY = "Count"
private const val IMAGE_URL_KEY = "ImageUrl"
private const val ITEMS_KEY = "Items"
private const val NAME_KEY = "Name"

/**
 * Element Updater for the badges page type.
 */
internal class ElementUpdater : WidgetElementUpdater<SimpleElement<AchievementsWidgetModel>> {

    /**
     * Data binding.
     */
    override suspend fun onDataRefreshed(
        element: SimpleElement<AchievementsWidgetModel>,
        data: AttributesStore
    ): Boolean {
        // Models are compared with equals, so an unchanged record leaves the element untouched and
        // yields false.
        return parseData(data).run {
            if (element.model != this) {
                element.model = this
                return true
            }
            return false
        }
    }

    /**
     * The error is not inspected; every error yields true.
     */
    override suspend fun onDataError(element: SimpleElement<AchievementsWidgetModel>, error: WidgetDataError) = true

    private fun parseData(data: AttributesStore): AchievementsWidgetModel {
        // A missing Count leaves currentUserCount null rather than formatted text.
        val currentUserCount = data.getAsDouble(COUNT_BADGE_KEY)?.let { formatMoney(it,  false) }

        val badges = data.getAsJsonAttributesList(ITEMS_KEY)
            .map { item ->
                val imageUrl = item[IMAGE_URL_KEY]
                // A missing name or image URL becomes an empty string and a missing item count
                // becomes 0, so every item in the list yields a Badge, even an incomplete one.
                val name = item[NAME_KEY] ?: ""
                val url = imageUrl
                    ?.let { UrlUtils.checkAndFormatUrlWithHost(it) }
                    ?: ""
                Badge(
                    name = name,
                    url = url,
                    count = item.getAsInt(COUNT_BADGE_KEY) ?: 0
                )
            }
        // Badge order follows the order of the Items list.
        return AchievementsWidgetModel(currentUserCount, badges)
    }
}
