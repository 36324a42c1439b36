package ru.gardetra.sbis.disk.diskmain.ui.header

import ru.gardetra.sbis.attachments.ui.v2.header.AttachmentListHeaderLabel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

/**
 * Состояние заголовка приложения.
 *
 * @property content            контент диалогового заголовка.
 *
 */
internal sealed interface DiskHeaderViewModel {
    /** Состояние заголовка с [SbisTopNavigationView]. */
    data class Navigation(
        val isBackButtonVisible: Boolean = false,
        val label: AttachmentListHeaderLabel? = null,
        val isMenuButtonVisible: Boolean = false,
        val content: DiskHeaderContent
    ) : DiskHeaderViewModel

    /** Состояние заголовка с [SbisRegistryHeadView]. */
    data class Registry(
        val tabsContent: SbisTopNavigationContent.Tabs,
        val selectedIndex: Int,
        val isMenuButtonVisible: Boolean,
    ) : DiskHeaderViewModel
}
