/*
 * Declares everything the statement module expects its host to provide. The interface inherits
 * several feature factories and facades, so one implementation supplies all of them. It adds a
 * shared singleton component, an optional web view feature and a feature toggle service.
 */
package ru.gardetra.sbis.statement_documents

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Зависимости модуля заявлений.
 */
@ExcludeFromCoverageGenerated
interface StatementDocumentsDependencies :
    SbisPeriodPickerFeature,
    AttachmentListViewerFactory,
    AdditionalFieldsComponentFactory,
    PassageComponentFactory,
    DocTimelineFacade,
    DocOpener {

    /**
     * The shared singleton component from the common module, provided by the host along with the
     * inherited features.
     */
    val commonSingletonComponent: CommonSingletonComponent

    /**
     * Nullable, so callers must cope with the web view feature being absent.
     */
    val webViewFeature: WebViewFeature?

    val featureToggleService: UniversalFeatureToggleService
}
