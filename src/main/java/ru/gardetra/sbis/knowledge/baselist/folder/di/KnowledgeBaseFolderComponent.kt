/*
 * Dagger component for the folder screen: its factory takes the folder UUID and the knowledge
 * singleton component, the graph is built from KnowledgeBaseFolderModule, and the component
 * injects the folder fragment and exposes the folder ViewModel through ViewModelComponent.
 * Bindings marked KnowledgeBaseFolderScope exist once per component instance.
 */
package ru.gardetra.sbis.knowledge.baselist.folder.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseFolderFragment
import ru.gardetra.sbis.knowledge.baselist.folder.KnowledgeBaseFolderViewModel
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.socnet_common.util.ViewModelComponent

/**
 * Dagger-компонент для экрана Базы знаний, отображающей контент папки
 */
@KnowledgeBaseFolderScope
@Component(
    dependencies = [KnowledgeSingletonComponent::class],
    modules = [KnowledgeBaseFolderModule::class]
)
interface KnowledgeBaseFolderComponent : ViewModelComponent<KnowledgeBaseFolderViewModel> {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    fun inject(fragment: KnowledgeBaseFolderFragment)

    /**
     * Фабрика для этого Dagger-компонента
     */
    @Component.Factory
    interface Factory {
        // The UUID is bound under the FOLDER_UUID_ARG name, which is how provideViewModel receives
        // it; the singleton component supplies the bindings the module needs but does not declare,
        // such as the WikiService provider.
        fun create(
            @BindsInstance
            @Named(KnowledgeBaseFolderModule.FOLDER_UUID_ARG)
            folderUuid: UUID,
            singletonComponent: KnowledgeSingletonComponent
        ): KnowledgeBaseFolderComponent
    }
}
