/*
 * Declares the Dagger graph for the "Table" screen. Factory builds it from a transfer model, a
 * ViewModelStoreOwner, a themed context and the knowledge singleton component. The singleton
 * component's exposed bindings supply whatever ArticleTableModule does not provide. The holder
 * builds it once, reads its viewModel and calls inject to fill its own fields.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableDependencyHolder
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableTransferModel
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableViewModel
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.util.ViewModelComponent

/**
 * Компонент c зависимостями для экрана страницы "Таблица".
 */
@ArticleTableScope
@Component(
    dependencies = [KnowledgeSingletonComponent::class],
    modules = [ArticleTableModule::class]
)
/**
 * Scoped bindings give one router, view model and scroll helper per component instance.
 */
interface ArticleTableComponent : ViewModelComponent<ArticleTableViewModel> {

    /** Фабрика для создания компонента. */
    @Component.Factory
    interface Factory {

        /** Создать компонент. */
        fun create(
            @BindsInstance model: ArticleTableTransferModel,
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance themedContext: SbisThemedContext,
            singletonComponent: KnowledgeSingletonComponent
        ): ArticleTableComponent
    }

    /**
     * Внедрить зависимости.
     *
     * @param holder - потребитель зависимостей (см. [ArticleTableDependencyHolder]).
     */
    fun inject(holder: ArticleTableDependencyHolder)
}
