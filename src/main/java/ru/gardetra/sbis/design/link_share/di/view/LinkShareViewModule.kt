/*
 * Dagger module that supplies the per-screen objects for LinkShareViewComponent. Every binding
 * carries the view scope, so one component shares a single store factory, adapter and router. The
 * router gets the nullable WebViewFeature exposed by the parent LinkShareComponent.
 */
package ru.gardetra.sbis.design.link_share.di.view

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareRouter
import ru.gardetra.sbis.design.link_share.presentation.adapter.LinkShareAdapter
import ru.gardetra.sbis.design.link_share.presentation.router.LinkShareRouterImpl
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

@Module
class LinkShareViewModule {

    @Provides
    @LinkShareViewScope
    fun provideStoreFactory(): StoreFactory {
        return DefaultStoreFactory()
    }

    @Provides
    @LinkShareViewScope
    fun provideShareAdapter() = LinkShareAdapter()

    @Provides
    @LinkShareViewScope
    fun provideRouter(webViewFeature: WebViewFeature?): LinkShareRouter {
        return LinkShareRouterImpl(webViewFeature)
    }
}
