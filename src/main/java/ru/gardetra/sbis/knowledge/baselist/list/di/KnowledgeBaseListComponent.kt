/*
 * Builds the Dagger graph for the "База знаний" list from the module and the singleton component.
 * The factory takes the owner of the view model store, the carousel mode, an optional folder UUID,
 * the page size and the themed context as bound instances, and returns a component. That component
 * exposes the list view model and injects the section delegate.
 */
package ru.gardetra.sbis.knowledge.baselist.list.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListSectionDelegate
import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListViewModel
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.crud3.Crud3PageSize
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.util.ViewModelComponent
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedMode

/**
 * Даггер компонент списка "База знаний".
 *
 * @property viewModel view модель экрана "База знаний".
 */
@Component(
    modules = [KnowledgeBaseListModule::class],
    dependencies = [KnowledgeSingletonComponent::class]
)
/**
 * Each provider in the module marked with this scope gives one instance per component, so a
 * component made afresh by the factory builds its own copies.
 */
@KnowledgeBaseListScope
internal interface KnowledgeBaseListComponent : ViewModelComponent<KnowledgeBaseListViewModel> {

    fun inject(holder: KnowledgeBaseListSectionDelegate)

    @Component.Factory
    interface Factory {

        // folderUuid is nullable and carries the FOLDER_UUID_ARG qualifier, which the module's
        // providers read; a null value picks the list stub factory rather than the folder one.
        fun create(
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance mode: CarouselOfFavoritedMode,
            @Named(KnowledgeBaseListModule.FOLDER_UUID_ARG) @BindsInstance folderUuid: UUID?,
            @BindsInstance pageSize: Crud3PageSize,
            @BindsInstance themedContext: SbisThemedContext,
            singletonComponent: KnowledgeSingletonComponent,
        ): KnowledgeBaseListComponent
    }
}
