package ru.gardetra.sbis.forum.contract

import ru.gardetra.sbis.info_decl.knowledge_ui.ArticleListActivityProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Интерфейс набора зависимостей модуля форума.
 */
interface ForumDependency : OpenLinkController.Provider {
    /**
     * Реализация фабрики создания и взаимодействия со слайдером просмотра фотографий.
     */
    val viewerSliderIntentFactory: ViewerSliderIntentFactory

    /**
     * Возвращает [ArticleListActivityProvider].
     */
    val articleListProvider: ArticleListActivityProvider?
}
