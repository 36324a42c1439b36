/*
 * Builds the specialized document card fragment for the document types listed in MyDocumentsType.
 * newDocCardFragment turns the config's DocModel into a DocData, taking fields from the richest
 * source it recognises. It then passes that DocData to MyDocumentsFeatureFacade, with a flag
 * telling whether the model was a MyDocsSimpleDocModel. The class declares no fields, so
 * parcelling it carries no data.
 */
package ru.gardetra.sbis.my_documents

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.my_documents.feature.MyDocumentsType
import ru.gardetra.sbis.my_documents_decl.my_documents.MyDocsSimpleDocModel
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocData
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

@Parcelize
internal class MyDocCardFactory : AppliedDocCardFactory, Parcelable {

    override fun getSupportedDocTypes(): List<String> {
        // Yields one docType string per MyDocumentsType constant, in declaration order.
        return MyDocumentsType.values().map(MyDocumentsType::docType)
    }

    override fun newDocCardFragment(config: DocCardConfig): Fragment {
        val model = config.docModel
        val docData = when (model) {
            is MyDocsSimpleDocModel -> {
                DocData(
                    docUuid = model.docUuid,
                    docType = model.docType,
                    url = model.docUrl,
                    title = model.docTitle,
                    activeEventUuid = model.activeEvent,
                    statementInfo = model.statementInfo,
                )
            }
            is DefaultDocModel -> {
                // When customArgs is a DocumentOpenArgs, the uuid, type and event come from the
                // args, while the title still comes from the model.
                when (val args = model.customArgs) {
                    is DocumentOpenArgs -> {
                        DocData(
                            docUuid = args.documentUuid,
                            docType = args.docType,
                            title = model.docTitle,
                            activeEventUuid = args.eventUuid
                        )
                    }
                    else -> {
                        // Any other customArgs, including null, falls back to the model's uuid,
                        // type and title, leaving url, event and statement info to DocData's
                        // defaults.
                        DocData(docUuid = model.docUuid, docType = model.docType, title = model.docTitle)
                    }
                }
            }
            else -> {
                DocData(docUuid = model.docUuid, docType = model.docType, title = model.docTitle)
            }
        }
        // The flag is true only for MyDocsSimpleDocModel, so a DefaultDocModel carrying
        // DocumentOpenArgs still passes false.
        return MyDocumentsFeatureFacade.createMyDocumentsDetailFragment(
            docData,
            config.docModel is MyDocsSimpleDocModel
        )
    }

    override fun getCardType(): AppliedDocCardFactory.AppliedCardType = AppliedDocCardFactory.AppliedCardType.SPECIALIZED

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    @Suppress("OverridingDeprecatedMember")
    @Deprecated("Нужно реализовывать через комбинацию supportedDocTypes и moduleKey")
    override fun isReadyToOpenCardByModel(model: DocModel): Boolean {
        // Defers to the interface's default implementation.
        return super.isReadyToOpenCardByModel(model)
    }
}
