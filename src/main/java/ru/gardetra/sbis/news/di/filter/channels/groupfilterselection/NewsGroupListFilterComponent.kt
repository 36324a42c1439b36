package ru.gardetra.sbis.news.di.filter.channels.groupfilterselection

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.news.di.filter.NewsFilterModule
import ru.gardetra.sbis.news.di.filter.NewsFilterScope
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsGroupListFilterContract
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Даггер компонент, ответственный за экран списка сообществ
 */
@NewsFilterScope
@GroupFilterSelectionScope
@Component(
    modules = [GroupFilterSelectionModule::class, NewsFilterModule::class],
    dependencies = [NewsSingletonComponent::class]
)
/**
 * Carries both scopes because its modules bind under NewsFilterScope and
 * GroupFilterSelectionScope; each scoped object lives once per component instance.
 * NewsFilterModule builds its repository from the groups-mode filter provided here, and Context,
 * NetworkUtils and ScreenLifecycleEngine come from NewsSingletonComponent.
 */
internal interface NewsGroupListFilterComponent {

    /**
     * Предоставляет реализацию контракта представления списка сообществ.
     */
    fun getPresenter(): NewsGroupListFilterContract.Presenter

    /**
     * Предоставляет фабрику компонента даггер [NewsGroupListFilterComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создаёт даггер компонент [NewsGroupListFilterComponent]
         * @param themedContext Контекст с темой.
         * @param component Зависимость для создания компонента.
         */
        fun create(
            @BindsInstance themedContext: SbisThemedContext,
            component: NewsSingletonComponent
        ): NewsGroupListFilterComponent
    }
}
