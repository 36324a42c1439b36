/*
 * Provides the folder screen's interactor and ViewModel, each created once per
 * KnowledgeBaseFolderScope component; the ViewModel is built from the folder UUID bound by the
 * component factory and the interactor provided here.
 */
package ru.gardetra.sbis.knowledge.baselist.folder.di

import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.knowledge.baselist.folder.KnowledgeBaseFolderViewModel
import ru.gardetra.sbis.knowledge.baselist.folder.data.KnowledgeBaseFolderInteractor
import ru.gardetra.sbis.knowledge.baselist.folder.data.KnowledgeBaseFolderInteractorImpl
import ru.gardetra.sbis.wiki.generated.WikiService

/**
 * Основной модуль для экрана Базы знаний, отображающей контент папки
 */
@Module
class KnowledgeBaseFolderModule {

    /**
     * The controller lookup is handed to DependencyProvider.create as a lambda instead of being
     * performed here, so creating the interactor does not itself call WikiService.
     */
    @KnowledgeBaseFolderScope
    @Provides
    fun provideInteractor(service: DependencyProvider<WikiService>): KnowledgeBaseFolderInteractor =
        KnowledgeBaseFolderInteractorImpl(DependencyProvider.create { service.get().getKnowledgeBaseController() })

    /**
     * Создание ViewModel [KnowledgeBaseFolderViewModel]
     */
    @KnowledgeBaseFolderScope
    @Provides
    fun provideViewModel(
        @Named(FOLDER_UUID_ARG) folderUuid: UUID,
        interactor: KnowledgeBaseFolderInteractor
    ): KnowledgeBaseFolderViewModel =
        KnowledgeBaseFolderViewModel(folderUuid, interactor)

    companion object {

        /**
         * Имя зависимости с ID папки
         */
        const val FOLDER_UUID_ARG = "folder_uuid"
    }
}
