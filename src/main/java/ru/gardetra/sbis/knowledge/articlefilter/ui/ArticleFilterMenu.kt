package ru.gardetra.sbis.knowledge.articlefilter.ui

import android.view.View
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuUtils
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.knowledge.articlefilter.di.DaggerArticleFilterComponent
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.menu.AbstractKnowledgeMenuView

/**
 * Меню фильтров для списка статей БЗ
 *
 */
class ArticleFilterMenu(
        hostFragment: Fragment,
        private val anchorView: View
) : AbstractKnowledgeMenuView<ArticleFilterMenuContract.View, ArticleFilterMenuContract.Presenter>(hostFragment),
        ArticleFilterMenuContract.View {

    //region public

    companion object {

        /**
         * Отображает фильтр статей под [anchorView]
         *
         * @param knowledgeBaseUuid - ID базы знаний в которой отображается список статей
         *
         * @param hostFragment - фрагмент, в котором отображается фильтр
         *
         * @param anchorView - [View], под которой отобразится меню с фильтрами для списка статей БЗ
         *
         */
        fun show(knowledgeBaseUuid: UUID, hostFragment: Fragment, anchorView: View) {
            // Every call creates a new menu view and its own DI component, so presenters and their
            // state are never shared between shows.
            val filter = ArticleFilterMenu(hostFragment, anchorView)
            filter.createMenu(knowledgeBaseUuid)
        }
    }

    //endregion

    //region private

    /**
     * Внедрение зависимостей для меню
     *
     * @param knowledgeBaseUuid - ID открытой базы знаний
     */
    private fun createMenu(knowledgeBaseUuid: UUID) {
        // The component is built here, not in the constructor, because show passes the knowledge
        // base UUID only to this step.
        presenter = DaggerArticleFilterComponent
                .factory()
                .create(knowledgeBaseUuid, KnowledgeSingletonComponent.getInstance())
                .getPresenter()
        // The lifecycle subscription comes before attachView, because attachView starts loading
        // options in the presenter.
        subscribeToLifecycle()
        presenter?.attachView(this)
    }

    //endregion

    //region interface

    override fun showMenu(options: Iterable<MenuItem>) {
        // The selection type is derived from the items' selected flags, so it follows the filter
        // state returned by the controller.
        val localSbisMenu = SbisMenu(
                items = options.toList(),
                selectionType = SbisMenuUtils.getMenuSelectionTypeByItemsSelectionState(options)
        )
        // The view lives until the menu is closed and is released then.
        localSbisMenu.addCloseListener { release() }
        localSbisMenu.showMenu(
                hostFragment.childFragmentManager,
                verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply {
                    // The menu opens below the anchor vertically and is aligned to the right edge
                    // of the screen horizontally.
                    setAnchorView(anchorView)
                },
                horizontalLocator = ScreenHorizontalLocator(HorizontalAlignment.RIGHT)
        )
    }

    //endregion
}
