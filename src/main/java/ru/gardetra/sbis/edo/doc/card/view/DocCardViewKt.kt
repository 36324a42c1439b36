package ru.gardetra.sbis.edo.doc.card.view

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardStateOwner
import ru.gardetra.sbis.edo.doc.card.view.action_panel.bindToButtonPanel
import ru.gardetra.sbis.edo.doc.card.view.list.bindToListView
import ru.gardetra.sbis.edo.doc.card.view.message_panel.bindToMessagePanel
import ru.gardetra.sbis.edo.doc.card.view.toolbar.bindToToolbar
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor

/**
 * Биндинг [DocCardStateOwner] к [DocCardView].
 *
 * @param uiHost ссылка на UIHost, используемый при просмотре.
 * @param cardView View-компоненты для просмотра.
 * @param toolbarButtonIconColor цвет для иконок Toolbar'а; null - дефолтный цвет [ru.gardetra.sbis.design.topNavigation]
 * @param expandLastListSection параметр для правил тейла.
 * @param forcedListBackgroundColor цвет фона списка.
 * @param isTransparentBackground признак того, что до списка android-фрагменты прозрачные (их цвет фона равен нулю).
 */
internal fun <Doc : Any> DocCardStateOwner<Doc>.bindToCardView(
    uiHost: UIHost,
    cardView: DocCardView,
    @ColorInt toolbarButtonIconColor: Int? = null,
    expandLastListSection: Boolean = true,
    forcedListBackgroundColor: ForceBackgroundColor = ForceBackgroundColor.NONE,
    isTransparentBackground: Boolean = false
) {
    // The fragment is needed for the message panel and for the view lifecycle that the offset
    // manager is tied to.
    val fragment: Fragment? = uiHost.androidComponent.fragment
    if (fragment == null) {
        IllegalStateException("Fragment not found").safeThrow()
    }

    // Toolbar, list and button panel depend only on uiHost and the views, so they are bound
    // whether or not a fragment exists.
    bindToToolbar(uiHost, cardView.toolbar, toolbarButtonIconColor, isTransparentBackground)
    bindToListView(uiHost, cardView.listView, forcedListBackgroundColor, expandLastListSection, isTransparentBackground)
    bindToButtonPanel(uiHost, cardView.buttonPanel)

    // Панель сообщений и отступы списка привязываются только при наличии фрагмента
    if (fragment != null) {
        // This binding inflates nothing that the offset manager needs at construction time. The
        // manager finds the panel lazily on a later layout pass.
        bindToMessagePanel(uiHost, fragment, cardView)

        // No reference is kept. The instance stays alive because it registers itself as a layout
        // listener, a lifecycle observer and a keyboard delegate.
        SbisListBottomOffsetManager(fragment, cardView)
    }
}
