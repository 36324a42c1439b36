package ru.gardetra.sbis.news.ui.wallnews

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.BaseWallNewsVM
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Контракт слоя представления и слоя бизнес-логики стены новостей.
 */
interface WallNewsContract {

    /** Представление стены новостей; оно же компонент роутера. */
    interface View : SearchableView<UniversalBindingItem>, RouterComponent

    /** Презентер стены новостей; обрабатывает нажатия на новости. */
    interface Presenter : SearchablePresenter<View>, ItemClickHandler<BaseWallNewsVM>
}
