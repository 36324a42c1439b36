/*
 * Wires the vacation-request document: a VacationDocComponent built from the router, events, a
 * VacationScreenFactory and a VacationEditor, where the screen factory itself takes the resource
 * provider, an actions handler and that same editor. All bindings are @ScreenScope, so one
 * component instance holds a single editor shared by both. The router given to the actions handler
 * is the same one the component receives.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostRouter
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationDocumentActionsHandlerImpl
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationScreenFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.edo_config.VacationDocComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

/**
 * Модуль Доггер для типа кадрового документа - Заявление на отпуск.
 *
 */
@Module
internal class VacationDocumentModule {

    @Provides
    @ScreenScope
    fun provideVacationScreenFactory(
        resourceProvider: ResourceProvider,
        handler: VacationDocumentActionsHandler,
        editor: VacationEditor
    ): VacationScreenFactory {
        return VacationScreenFactory(resourceProvider, handler, editor)
    }

    @Provides
    @ScreenScope
    fun provideVacationDocComponent(
        router: DocumentDetailHostRouter,
        events: DocumentDetailEvents,
        factory: VacationScreenFactory,
        editor: VacationEditor
    ): VacationDocComponent {
        return VacationDocComponent(router, events, factory, editor)
    }

    @Provides
    @ScreenScope
    fun provideVacationDocumentActionsHandler(
        router: DocumentDetailHostRouter
    ): VacationDocumentActionsHandler {
        // Unlike the cadres actions handler, this implementation is given only the router, not the
        // events object.
        return VacationDocumentActionsHandlerImpl(router)
    }

    @Provides
    //Один и тот же редактор используется фабрикой экрана и компонентом документа отпуска.
    @ScreenScope
    fun provideVacationEditor(): VacationEditor {
        return VacationEditor()
    }

}
