/*
 * Exposes providers stored by ForumPlugin as forum dependencies; every value, including the
 * link-opening delegate, is fetched when an instance is built, so those providers must be set
 * first.
 */
package ru.gardetra.sbis.forum

import ru.gardetra.sbis.forum.contract.ForumDependency
import ru.gardetra.sbis.info_decl.knowledge_ui.ArticleListActivityProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Имплементация зависимостей сборки.
 */
internal class ForumDependencyImpl : ForumDependency, OpenLinkController.Provider by ForumPlugin.openLinkControllerProvider.get() {

    override val viewerSliderIntentFactory: ViewerSliderIntentFactory =
        ForumPlugin.viewerSliderIntentFactoryProvider.get()

    /**
     * Stays null when no article list provider was supplied.
     */
    override val articleListProvider: ArticleListActivityProvider? =
        ForumPlugin.articleListFeatureProvider?.get()
}
