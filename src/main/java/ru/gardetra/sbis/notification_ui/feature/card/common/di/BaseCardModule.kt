/*
 * Supplies the card-scoped objects of the card component graph: a stub-view error handler built on
 * the themed context, a router around the push center, and an Android MVI store factory. Each
 * provider is annotated with BaseCardScope, so within one component instance each object is
 * created once and then shared.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.notification_ui.feature.card.common.NotificationStubErrorHandler
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.BaseCardRouter
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.BaseCardRouterImpl
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.pushnotification.center.PushCenter

/**
 * Модуль DI.
 */
@Module
internal class BaseCardModule {

    @BaseCardScope
    @Provides
    fun provideErrorHandler(context: SbisThemedContext): ErrorHandler<StubViewCase> {
        return NotificationStubErrorHandler(context)
    }

    /**
     * The PushCenter parameter is nullable, so the router is built even when the graph provides no
     * push center.
     */
    @BaseCardScope
    @Provides
    fun provideRouter(pushCenter: PushCenter?): BaseCardRouter = BaseCardRouterImpl(pushCenter)

    @BaseCardScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}
