/*
 * Loads filter options when a view attaches, maps each option to a menu item that is checked or
 * unchecked by its selected flag, and passes the list to the view. Picking an item sends that
 * option's filter type to the interactor. The load subscription is kept and disposed in onDestroy.
 */
package ru.gardetra.sbis.knowledge.articlefilter.ui

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.knowledge.articlefilter.data.ArticleFilterInteractor
import ru.gardetra.sbis.knowledge.util.menu.BaseKnowledgeMenuPresenter
import ru.gardetra.sbis.wiki.generated.ArticleFilterItem

/**
 * Presenter меню фильтров для списка статей БЗ
 *
 * @property interactor - интерактор меню фильтров для списка статей
 */
internal class ArticleFilterMenuPresenter(
        private val interactor: ArticleFilterInteractor
) : BaseKnowledgeMenuPresenter<ArticleFilterMenuContract.View>(),
        ArticleFilterMenuContract.Presenter {

    private var disposable: Disposable? = null

    //region private

    private fun loadOptions() {
        disposable = interactor
                .loadOptions()
                .subscribe {
                    // If the view is null when the options arrive, the list is dropped and no menu
                    // is shown.
                    view?.showMenu(it.mapToDefaultItemList())
                }
    }

    private fun List<ArticleFilterItem>.mapToDefaultItemList(): List<SbisMenuItem> = map {
        // Each selection fires setFilter and ignores both completion and error, so the menu gets
        // no signal about whether the filter was saved.
        SbisMenuItem(
                title = it.title,
                settings = MenuItemSettings(
                        selectionState = if (it.selected) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                ),
                handler = {
                    interactor.setFilter(it.type).subscribe({}, {})
                }
        )
    }

    //endregion

    //region interface

    override fun onDestroy() {
        super.onDestroy()

        disposable?.dispose()
        disposable = null
    }

    override fun attachView(view: ArticleFilterMenuContract.View) {
        super.attachView(view)
        loadOptions()
    }
    //endregion
}
