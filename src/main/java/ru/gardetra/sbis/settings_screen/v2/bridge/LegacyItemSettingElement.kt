/*
 * Wraps each legacy Item in an SDK SettingElement whose visual element draws the item through
 * LegacyItemContent with the shared Delegate. toFactory turns the element into a factory flow that
 * emits the element itself while the item's visibility is not false, and null once it becomes
 * false. toSdkGroups maps every legacy group to an SDK Group of such factories, keeping the
 * group's order and dividers.
 */
package ru.gardetra.sbis.settings_screen.v2.bridge

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.settings_screen.v2.sdk.PredefinedVisualElementFactory
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingElement
import ru.gardetra.sbis.settings_screen.v2.sdk.internal.Group
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenItemGroup

/**
 * Адаптер legacy [Item] к SDK [SettingElement].
 * Отрисовывается через [LegacyItemContent].
 */
internal class LegacyItemSettingElement(
    private val item: Item,
    private val delegate: Delegate
) : SettingElement {

    /**
     * The id is the item's uniqueId with a "legacy-" prefix, so uniqueId "42" gives "legacy-42".
     */
    override val id: String = "legacy-${item.viewModel.uniqueId}"

    companion object {
        /**
         * Every legacy element reports this one content type.
         */
        const val CONTENT_TYPE = "legacyItem"
    }

    override fun buildVisualElement(
        predefinedVisualElementFactory: PredefinedVisualElementFactory
    ): SettingElement.VisualElement {
        // The content lambda uses only the modifier and ignores its other two arguments.
        return SettingElement.VisualElement(
            id = id,
            contentType = CONTENT_TYPE
        ) { modifier, _, _ ->
            LegacyItemContent(item = item, delegate = delegate, modifier = modifier)
        }
    }

    fun toFactory(): SettingElement.Factory = object : SettingElement.Factory {
        override fun create(): Flow<SettingElement?> {
            // The current value is read right away, so the flow has a first value to emit. When
            // both sources then deliver the same value in a row, distinctUntilChanged drops the
            // repeat. A null value counts as visible.
            val initialVisibility = flowOf(item.viewModel.isVisible().value)
            val visibilityUpdates = item.viewModel.isVisible().asFlow()
            // Элемент скрыт только при явном false
            return merge(initialVisibility, visibilityUpdates).distinctUntilChanged().map { visible ->
                if (visible != false) this@LegacyItemSettingElement else null
            }
        }
    }
}

/**
 * A blank title such as "  " becomes null, so that group has no title.
 */
internal fun List<SettingsScreenItemGroup>.toSdkGroups(
    delegate: Delegate
): List<Group<SettingElement.Factory>> = map { group ->
    Group(
        elements = group.items.map { item ->
            LegacyItemSettingElement(item = item, delegate = delegate).toFactory()
        },
        title = group.title.takeIf { it.isNotBlank() },
        hasDividers = group.hasDividers
    )
}
