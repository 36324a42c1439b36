/*
 * Declares what the cadres documents module needs from its host. It extends the person card,
 * attachment viewer, additional fields, timeline, passage, link opener creator, doc opener and
 * period picker interfaces. It also adds a web-view feature, the common singleton component and
 * the feature toggle service, and it is excluded from generated coverage.
 */
package ru.gardetra.sbis.cadres_documents

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

@ExcludeFromCoverageGenerated
interface CadresDocumentsDependencies : PersonCardProvider, AttachmentListViewerFactory, AdditionalFieldsComponentFactory, DocTimelineFacade, PassageComponentFactory, LinkOpenHandlerCreator.Provider, DocOpener,
    SbisPeriodPickerFeature {

    /**
     * Nullable, so callers must handle a host that provides no web-view feature.
     */
    val webViewFeature: WebViewFeature?

    val commonSingletonComponent: CommonSingletonComponent

    /**
     * Сервис Universal Feature Toggle для проверки заведенных тумблеров
     */
    val featureToggleService: UniversalFeatureToggleService
}
