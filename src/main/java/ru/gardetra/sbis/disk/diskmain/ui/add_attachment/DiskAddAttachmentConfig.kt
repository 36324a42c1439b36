/*
 * Describes two alternative setups for the add-attachment feature: a view built by a factory, or
 * the shared bottom bar paired with fragment-hidden state.
 */
package ru.gardetra.sbis.disk.diskmain.ui.add_attachment

import ru.gardetra.sbis.common.provider.BottomBarProvider

internal sealed interface DiskAddAttachmentConfig {
    data class View(val viewFactory: DiskAddAttachmentView.Factory) : DiskAddAttachmentConfig
    data class MainBottomBar(
        val bottomBarProvider: BottomBarProvider,
        val hiddenFragmentStateProvider: HiddenFragmentStateProvider
    ) : DiskAddAttachmentConfig
}
