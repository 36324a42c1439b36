/*
 * Sets up an SbisTopNavigationView for a clients list screen. At construction it picks search or
 * title content, applies the optional background colour and back arrow, and builds the footer
 * items: a fixed current-folder view and, in DEFAULT mode, an initially hidden search field. The
 * right-side actions come from the private updateTopNavigationButtons, which reads the
 * needShowResetButton flag set through the public overload. setContent must be called afterwards
 * to put the small title in DEFAULT mode and to update the folder view's visibility and title.
 */
package ru.gardetra.sbis.clients_directory.directory.ui.navigation

import androidx.core.view.isVisible
import ru.gardetra.sbis.clients_list_common.registry.SearchHelper
import ru.gardetra.sbis.clients_views.addItem
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Класс для работы с шапками экрана.
 *
 * @param topNavigationView [SbisTopNavigationView] - view верхней шапки.
 * @param contentType [ClientsToolbarContentType] - стиль тайтла шапки.
 * @param searchHelper [SearchHelper] - хелпер для настройки SearchInput.
 * @param onResetClicked action при нажатии по [resetButton]
 * @param onApplyClicked action при нажатии по [applyButton]
 * @param haveApplyAndResetButtons если false кнопки [applyButton] и [resetButton] в тулбаре не отображаются.
 * @param currentFolderView - view текущей папки, если null не отображаем её.
 * @param onBackPressed колбек нажатия стрелки назад, если null не отображаем её.
 * @param topNavigationBackgroundColorInt цвет фона верхней шапки списков.
 */
internal class TopNavigationHelper constructor(
    private val topNavigationView: SbisTopNavigationView,
    private val contentType: ClientsToolbarContentType,
    internal val searchHelper: SearchHelper,
    private val onResetClicked: () -> Unit,
    private val onApplyClicked: () -> Unit,
    private val haveApplyAndResetButtons: Boolean = false,
    internal val currentFolderView: CurrentFolderView? = null,
    private val topNavigationBackgroundColorInt: Int? = null,
    private val onBackPressed: (() -> Unit)? = null
) {

    /** Отображать кнопку сброса или нет. */
    private var needShowResetButton: Boolean = false

    /**
     * Built on first access only, so it exists only if updateTopNavigationButtons places it in
     * rightActions; a click forwards to onApplyClicked.
     */
    private val applyButton by nonSyncLazy {
        val button = SbisRoundButton(topNavigationView.context)
        button.icon = SbisButtonTextIcon(
            icon = SabyIcon.Icon.yes
        )
        button.size = SbisRoundButtonSize.S
        button.style = successButtonStyle
        button.setOnClickListener {
            onApplyClicked.invoke()
        }
        button
    }

    /**
     * Also created lazily, on the first rebuild that includes it; its label comes from the common
     * reset string resource, and a click forwards to onResetClicked.
     */
    private val resetButton by nonSyncLazy {
        val button = SbisButton(topNavigationView.context)
        button.model = SbisButtonModel(
            title = SbisButtonTitle(
                topNavigationView.context.getString(
                    ru.gardetra.sbis.common.R.string.common_reset_button_label
                )
            )
        )
        button.size = SbisButtonSize.S
        button.style = unaccentedButtonStyle
        button.setOnClickListener {
            onResetClicked.invoke()
        }
        button
    }

    init {
        // In SEARCH mode the search input replaces the header content, and searchInput is read
        // only after that replacement; if it is null, the helper is not attached.
        if (contentType == ClientsToolbarContentType.SEARCH) {
            topNavigationView.content = SbisTopNavigationContent.SearchInput
            topNavigationView.searchInput?.let { input ->
                searchHelper.setSearch(input)
            }
        }

        topNavigationBackgroundColorInt?.let { color ->
            topNavigationView.setBackgroundColor(SbisColor.Int(color))
        }

        // The back arrow is visible only when a callback exists, and setBackButtonListener
        // registers a listener only in that case.
        topNavigationView.showBackButton = onBackPressed != null
        setBackButtonListener(topNavigationView)

        // Each footer item is passed to addItem with its own condition. SEARCH mode adds no footer
        // search because its input already occupies the header content.
        topNavigationView.footerItems = mutableListOf<SbisTopNavigationFooterItem>()
            .addItem(currentFolderView != null) {
                SbisTopNavigationFooterItem(
                    content = SbisTopNavigationFooterContent.Custom {
                        currentFolderView!!
                    },
                    behavior = SbisTopNavigationFooterBehavior.FIXED
                )
            }
            .addItem(contentType == ClientsToolbarContentType.DEFAULT) {
                SbisTopNavigationFooterItem(
                    behavior = SbisTopNavigationFooterBehavior.INITIALLY_HIDDEN,
                    content = SbisTopNavigationFooterContent.Search { input ->
                        searchHelper.setSearch(input)
                    }
                )
            }
        // needShowResetButton is still false here, so this first build can hold at most the apply
        // button.
        updateTopNavigationButtons()
    }

    /**
     * Does nothing when onBackPressed is null, so no click listener is set on the view.
     */
    private fun setBackButtonListener(navigationView: SbisTopNavigationView) {
        onBackPressed?.let {
            navigationView.setBackClickListener {
                onBackPressed.invoke()
            }
        }
    }

    /** Установка заголовка [title] в шапку и заголовка [currentFolderTitle] папки, в которой находимся. */
    fun setContent(title: PlatformSbisString, currentFolderTitle: PlatformSbisString, isRoot: Boolean) {
        if (contentType == ClientsToolbarContentType.DEFAULT) {
            topNavigationView.content = SbisTopNavigationContent.SmallTitle(title = title)
            // In DEFAULT mode the back listener is registered again on every call, right after the
            // content is replaced with the small title.
            setBackButtonListener(topNavigationView)
        }
        currentFolderView?.run {
            // The folder view is hidden at the root. Its title is resolved with the view's own
            // context.
            isVisible = !isRoot
            setTitle(currentFolderTitle.getString(context))
        }
    }

    /** Обновление кнопок шапки с учётом необходимости показа кнопки сброса. */
    fun updateTopNavigationButtons(needShowResetButton: Boolean) {
        // Stores the flag before the rebuild, because the private overload reads the field rather
        // than taking a parameter.
        this.needShowResetButton = needShowResetButton
        updateTopNavigationButtons()
    }

    private fun updateTopNavigationButtons() {
        // The list is rebuilt from scratch on every call, with reset placed before apply. For
        // example, haveApplyAndResetButtons true with needShowResetButton false gives only apply.
        // Both true give reset then apply. haveApplyAndResetButtons false gives an empty list
        // whatever the flag.
        topNavigationView.rightActions = mutableListOf<SbisTopNavigationActionItem>()
            .addItem(haveApplyAndResetButtons && needShowResetButton) {
                SbisTopNavigationActionItem.Button(resetButton)
            }
            .addItem(haveApplyAndResetButtons) {
                SbisTopNavigationActionItem.Button(applyButton)
            }
    }
}
