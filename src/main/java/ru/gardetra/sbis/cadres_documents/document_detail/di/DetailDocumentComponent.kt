/*
 * Declares the Dagger graph for one cadres document detail screen, combining the four listed
 * modules under @ScreenScope, so each component instance keeps its own single router, events
 * object, handlers and factories. Callers create it through Factory and then read the four exposed
 * entry points.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.cadres_documents.document_detail.DocData
import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostRouter
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.edo_config.CadresDocComponent
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.edo_config.VacationDocComponent
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.VacationComponentFactory
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

/**
 * Компонент дагер для экрана просмотра карточки кадрового документа
 *
 */
@Component(
    modules = [
        DetailDocumentModule::class,
        CadresDocumentModule::class,
        VacationDocumentModule::class,
        VacationsModule::class
    ]
)
@ScreenScope
internal interface DetailDocumentComponent {

    val documentDetailEvents: DocumentDetailEvents

    val cadresDocComponent: CadresDocComponent

    val vacationDocComponent: VacationDocComponent

    val vacationsComponentFactory: VacationComponentFactory

    /**
     * create binds the router, view-model store owner and document data as instances, so any
     * binding in the graph can inject them; calling create again yields a separate graph with new
     * scoped objects.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance router: DocumentDetailHostRouter,
            @BindsInstance owner: ViewModelStoreOwner,
            @BindsInstance docData: DocData
        ): DetailDocumentComponent
    }
}
