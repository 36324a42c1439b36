/*
 * Builds a non-clickable header item for a settings screen that only shows a title. It hands the
 * title text and resource id to HeaderVM, ignores clicks and initialization, and inflates the
 * header layout binding.
 */
package ru.gardetra.sbis.settings_screen_common.content.header

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenHeaderBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Некликабельный элемент-заголовок экрана настроек.
 */
class Header(
        title: String = "",
        @StringRes titleRes: Int = 0
) : Item {

    /**
     * The default title and titleRes values are passed unchanged to HeaderVM, which works out the
     * shown text and visibility from them.
     */
    override val viewModel: ItemVM = HeaderVM(title, titleRes)

    override fun clickable(): Boolean = false

    override fun onClick(resources: Resources, delegate: Delegate) { /* do nothing */ }

    override fun getView(
            inflater: LayoutInflater,
            resources: Resources,
            delegate: Delegate
    ): View = SettingsScreenHeaderBinding.inflate(inflater).root

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) { /* do nothing */ }
}
