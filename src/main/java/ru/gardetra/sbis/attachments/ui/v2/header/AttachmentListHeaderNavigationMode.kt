package ru.gardetra.sbis.attachments.ui.v2.header

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

/**
 * Варианты навигации шапки списка.
 */
sealed interface AttachmentListHeaderNavigationMode {

    /**
     * Обычная напигация в виде заголовка с кнопкой назад или крестиком в зависимости от флага [isBackButtonVisible].
     *
     * @property isBackButtonVisible Признак, что отображается кнопка назад
     * @property title Название файла
     * @property label Табвью
     */
    data class Common(
        val isBackButtonVisible: Boolean = false,
        val title: PlatformSbisString,
        val label: AttachmentListHeaderLabel? = null
    ) : AttachmentListHeaderNavigationMode

    /**
     * Табы.
     *
     * @property tabsContent Контент с разделами и выбранным разделом
     * @property selectedIndex Индекс выбранного раздела
     */
    data class Tabs(
        val tabsContent: SbisTopNavigationContent.Tabs,
        val selectedIndex: Int
    ) : AttachmentListHeaderNavigationMode
}
