/*
 * Represents the settings row that shows the app version, drawn by Compose through
 * `AppVersionContent`. Construction runs `InitializeCommand` on the visibility manager and then
 * fills the view model with the formatted version text. Clicks go to `AppVersionClickCommand`,
 * which receives the visibility manager and debug click logic. A long click passes the stored
 * version text to `AppVersionLongClickCommand`.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleObserver
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenAppVersionBinding
import ru.gardetra.sbis.settings_screen_common.content.ComposeItem
import ru.gardetra.sbis.settings_screen_decl.CustomBackgroundItem
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Элемент с версией приложения.
 *
 * @property itemsForDebugMode Список элементов, которые будут отображены только в дебаг-моде.
 * @property debugClickLogic Определённая логика кликов для перехода в дебаг-моде.
 *
 * @see [Item]
 */
internal class AppVersionItem(
    context: Context,
    private val itemsForDebugMode: List<Item> = emptyList(),
    private val debugClickLogic: DebugClickLogic,
    itemsVisibilityManager: ItemsVisibilityManager =
        ItemsVisibilityManager(itemsForDebugMode),
    private val appVersionClickCommand: AppVersionClickCommand =
        AppVersionClickCommand(itemsVisibilityManager, debugClickLogic)
) : Item, ComposeItem, CustomBackgroundItem, LifecycleObserver {

    /**
     * Runs before `versionViewModel` is created, because Kotlin runs initializers in declaration
     * order.
     */
    init {
        InitializeCommand().run(itemsVisibilityManager)
    }

    /**
     * The version text is computed once here, so it does not change for the life of this item.
     */
    private val versionViewModel = AppVersionItemVM().apply {
        version.value = buildAppVersionText(context)
    }

    /**
     * Inflates the legacy layout and returns its root without binding any data into it.
     */
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View {
        val binding = SettingsScreenAppVersionBinding.inflate(inflater)
        return binding.root
    }

    override val composeContent: @Composable () -> Unit = {
        AppVersionContent(versionText = versionViewModel.version.value.orEmpty())
    }

    override fun onClick(resources: Resources, delegate: Delegate) {
        appVersionClickCommand.run(resources, delegate)
    }

    override fun highlightable(): Boolean = false

    override val viewModel: ItemVM
        get() = versionViewModel

    override fun onLongClick(resources: Resources, delegate: Delegate) {
        // The non-null assertion depends on the value set when `versionViewModel` was built.
        AppVersionLongClickCommand(versionViewModel.version.value!!, delegate).run()
    }
}
