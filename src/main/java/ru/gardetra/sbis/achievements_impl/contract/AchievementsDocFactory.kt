/*
 * Opens an achievements document as a specialized document card, claiming every document type
 * listed in AchievementsType. newDocCardFragment reads the document UUID and type from the
 * config's document model and picks the open source, screen state and action settings by the
 * model's kind. Being Parcelable, the factory itself can be stored in a Bundle or Parcel.
 */
package ru.gardetra.sbis.achievements_impl.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsActionSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsDefaultArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsDocOpenerModel
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.my_documents_decl.my_documents.MyDocsSimpleDocModel

@Parcelize
class AchievementsDocFactory() : AppliedDocCardFactory {

    override fun getCardType(): AppliedDocCardFactory.AppliedCardType {
        return AppliedDocCardFactory.AppliedCardType.SPECIALIZED
    }

    override fun getSupportedDocTypes(): List<String> {
        // This list and the lookup in newDocCardFragment come from the same enum, so any type
        // accepted here is found there.
        return AchievementsType.values().map { it.docType }
    }

    override fun newDocCardFragment(config: DocCardConfig): Fragment {

        // Fallback values for models that carry no settings of their own; null action settings
        // become a default AchievementsActionSettings when the arguments are built.
        var openFromType = AchievementsOpenFrom.TASKS
        var openScreenState = AchievementsScreenState.SHOWING
        var actionSettings: AchievementsActionSettings? = null

        // Branches are tried in order: an AchievementsDocOpenerModel overrides source, state and
        // settings; a MyDocsSimpleDocModel only switches the source to MY_DOCS; any other model
        // keeps TASKS, SHOWING and default settings.
        val (docUuid, docType) = when(val model = config.docModel) {
            is AchievementsDocOpenerModel -> {
                openFromType = model.openFromType
                openScreenState = model.openScreenState
                actionSettings = model.actionSettings
                model.docUuid to model.docType
            }
            is MyDocsSimpleDocModel -> {
                openFromType = AchievementsOpenFrom.MY_DOCS
                model.docUuid to model.docType
            }
            else -> model.docUuid to model.docType
        }

        // A docType missing from AchievementsType makes the !! throw a NullPointerException. This
        // entry point passes true as the second argument, whereas AchievementsFeatureImpl passes
        // false.
        return AchievementsFragment.newInstance(
                AchievementsDefaultArgs(
                        documentUUID = docUuid,
                        achievementsType = AchievementsType.values().find { it.docType == docType }!!,
                        openFromType = openFromType,
                        openScreenState = openScreenState,
                        actionSettings = actionSettings ?: AchievementsActionSettings(),
                ),
                true
        )
    }
}
