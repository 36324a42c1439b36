/*
 * Shows a popup of article options anchored to a view found by tag inside the host fragment.
 * show() builds a menu object and a fresh Dagger component, then attaches itself to the presenter
 * as its View. The presenter loads the options and calls back showMenu, and closing the popup
 * calls release(). The open, download and discuss callbacks are forwarded to the optional listener
 * and do nothing when it is null.
 */
package ru.gardetra.sbis.knowledge.articleoptions.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuUtils
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.showMenuWithAnchorLocatorsByTag
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsTransferModel
import ru.gardetra.sbis.knowledge.articleoptions.di.DaggerArticleOptionsComponent
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.menu.AbstractKnowledgeMenuView

/**
 * Реализация меню опций для статьи.
 */
class ArticleMenu(
        hostFragment: Fragment,
        private val anchorTag: String,
        private val listener: ArticleOptionListener?
) : AbstractKnowledgeMenuView<ArticleMenuContract.View, ArticleMenuContract.Presenter>(hostFragment),
        ArticleMenuContract.View {

    /**
     * The created ArticleMenu is not returned to the caller. After createMenu, it is reachable
     * only through the presenter, the lifecycle subscription and the menu's close listener.
     */
    companion object {
        /** Показать попап-меню с опциями статьи. */
        fun show(
                model: ArticleOptionsTransferModel,
                listener: ArticleOptionListener?,
                hostFragment: Fragment,
                anchorTag: String
        ) = ArticleMenu(hostFragment, anchorTag, listener).createMenu(model)
    }

    private fun createMenu(model: ArticleOptionsTransferModel) {
        // A new component is built on every call, so each menu gets its own scoped presenter,
        // interactor and router bound to this model.
        presenter = DaggerArticleOptionsComponent.factory()
                .create(
                        KnowledgeSingletonComponent.getInstance(),
                        model,
                        SbisThemedContextFactory.createFrom(hostFragment)
                )
                .presenter
        subscribeToLifecycle()
        // The presenter's attachView starts loading options, and that load ends in showMenu. So
        // the presenter must already be assigned and subscribed to the lifecycle before this call.
        presenter?.attachView(this)
    }

    override fun showMenu(options: Iterable<MenuItem>) {
        // The selection type is derived from the selection state of the same items that become the
        // menu list.
        val menu = SbisMenu(
                options.toList(),
                selectionType = SbisMenuUtils.getMenuSelectionTypeByItemsSelectionState(options)
        )
        // Closing the popup in any way calls release() from the base view.
        menu.addCloseListener { release() }
        // The popup is placed below the view tagged anchorTag and right-aligned to it, using the
        // host's child fragment manager.
        menu.showMenuWithAnchorLocatorsByTag(
                hostFragment.childFragmentManager,
                anchorTag,
                verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM),
                horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.RIGHT)
        )
    }

    /**
     * The elvis operator with Unit keeps the result Unit when no listener was supplied, so the
     * click is silently ignored.
     */
    override fun onDiscussOptionClick(model: ArticleOptionsTransferModel) = listener?.onDiscussOptionClick(model) ?: Unit

    override fun onDownloadOptionClick(model: ArticleOptionsTransferModel) = listener?.onDownloadOptionClick(model) ?: Unit

    override fun onOpenOptionClick(model: ArticleOptionsTransferModel) = listener?.onOpenOptionClick(model) ?: Unit
}
