package ru.gardetra.sbis.news.di.filter.channels.personfilterselection

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.news.di.filter.NewsFilterModule
import ru.gardetra.sbis.news.di.filter.NewsFilterScope
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsPersonListFilterContract
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Даггер компонент, ответственный за экран списка персон
 */
@NewsFilterScope
@PersonFilterSelectionScope
@Component(
    modules = [PersonFilterSelectionModule::class, NewsFilterModule::class],
    dependencies = [NewsSingletonComponent::class]
)
/**
 * Carries both scopes because its modules bind under NewsFilterScope and
 * PersonFilterSelectionScope; each scoped object lives once per component instance.
 * NewsFilterModule builds its repository from the people-mode filter provided here, and Context,
 * NetworkUtils and ScreenLifecycleEngine come from NewsSingletonComponent.
 */
internal interface NewsPersonListFilterComponent {

    /**
     * Предоставляет реализацию контракта представления списка сотрудников.
     */
    fun getPresenter(): NewsPersonListFilterContract.Presenter

    /**
     * Предоставляет фабрику компонента даггер [NewsPersonListFilterComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создаёт даггер компонент [NewsPersonListFilterComponent]
         * @param themedContext Контекст с темой.
         * @param component Зависимость для создания компонента.
         */
        fun create(
            @BindsInstance themedContext: SbisThemedContext,
            component: NewsSingletonComponent
        ): NewsPersonListFilterComponent
    }
}
