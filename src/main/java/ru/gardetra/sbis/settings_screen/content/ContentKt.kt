/*
 * Builds the `SettingItem` that `ContentHolder` places in sections. It pairs the `Item` with its
 * own `viewModel`, the shared delegate and the resources.
 */
@file:JvmName("ContentKt")

package ru.gardetra.sbis.settings_screen.content

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen.view.item.SettingItem
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

internal fun Item.toSettingItem(resources: Resources, innerDelegate: Delegate): SettingItem {
    return SettingItem(this, viewModel, innerDelegate, resources)
}
