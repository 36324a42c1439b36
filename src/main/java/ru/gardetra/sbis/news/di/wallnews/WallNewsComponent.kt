/*
 * Declares the Dagger graph of the channel news wall screen. WallNewsModule builds its objects and
 * NewsSingletonComponent supplies the shared ones.
 */
package ru.gardetra.sbis.news.di.wallnews

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.news.ui.wallnews.WallNewsContract
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import java.util.UUID
import javax.inject.Named

@WallNewsScope
@Component(
    modules = [WallNewsModule::class],
    dependencies = [NewsSingletonComponent::class]
)
internal interface WallNewsComponent {

    val presenter: WallNewsContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @Named(WALL_NEWS_CHANNEL_UUID) wallNewsChannelNamedUuid: UUID,
            @BindsInstance @Named(WALL_NEWS_IS_WIDGET) isWidget: Boolean,
            @BindsInstance limitMode: LimitMode,
            @BindsInstance context: SbisThemedContext,
            singleton: NewsSingletonComponent
        ): WallNewsComponent
    }
}
