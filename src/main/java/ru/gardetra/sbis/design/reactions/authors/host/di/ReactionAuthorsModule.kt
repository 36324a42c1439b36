/*
 * Supplies the router and the MVI store factory for the authors screen component. Both are marked
 * with `ReactionAuthorsScope`.
 */
package ru.gardetra.sbis.design.reactions.authors.host.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsRouter
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsRouterImpl
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль компонента экрана авторов реакций.
 */
@Module
internal class ReactionAuthorsModule {

    /**
     * The router is built from the UUID bound in the component's factory.
     */
    @Provides
    @ReactionAuthorsScope
    fun provideReactionAuthorsRouter(objectUuid: UUID): ReactionAuthorsRouter = ReactionAuthorsRouterImpl(objectUuid)

    /**
     * The screen uses the default Android store factory.
     */
    @Provides
    @ReactionAuthorsScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
