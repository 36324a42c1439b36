/*
 * Declares, as one interface, everything the my-documents feature takes from the rest of the app.
 * It inherits fifteen factory, provider and API interfaces and adds three properties, so a single
 * implementation supplies them all. The nested Provider lets any holder expose that implementation
 * without the feature knowing the concrete type.
 */
package ru.gardetra.sbis.my_documents.contract

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.statement_documents.StatementDocumentsApi
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

interface MyDocumentsDependency :
    AttachmentListViewerFactory,
    AttachmentModelMapperFactory,
    PassageComponentFactory,
    DocTimelineFacade,
    AdditionalFieldsComponentFactory,
    PersonCardProvider,
    ConversationProvider,
    CalendarDayEventActivityProvider,
    DocOpener,
    LoginInterface,
    SbisPeriodPickerFeature,
    LinkOpenHandlerCreator.Provider,
    ExternalStorageProvider,
    DownloadFragmentFactory,
    StatementDocumentsApi {

    /**
     * Code that depends on this contract reads feature toggles through this service instead of
     * creating its own.
     */
    val featureToggleService: UniversalFeatureToggleService

    val scrollHelper: ScrollHelper

    /**
     * Nullable, so every consumer must handle the case where no web view feature is supplied.
     */
    val webViewFeature: WebViewFeature?

    interface Provider {
        // Implementing Provider is enough for an object to hand out the whole dependency set.
        val myDocumentsDependency: MyDocumentsDependency
    }
}
