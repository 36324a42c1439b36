package ru.gardetra.sbis.webviewer

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.webviewer.fragment.SbisWebViewMovablePaneContentCreator
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Панель просмотра документа по ссылке.
 */
internal object DocumentViewerPanel {

    /**
     * Создать панель, показывающую страницу [url] на фоне цвета [panelColor].
     */
    fun createWebViewPanel(url: String, @ColorInt panelColor: Int): ContainerMovableDialogFragment =
        ContainerMovableDialogFragment.Builder()
            .instant(true)
            .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(1f))
            .setContainerBackgroundColor(panelColor)
            .setContentCreator(SbisWebViewMovablePaneContentCreator(url, WebViewConfiguration(), null))
            .build()
}
