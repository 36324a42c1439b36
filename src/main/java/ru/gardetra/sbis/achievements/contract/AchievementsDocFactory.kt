/*
 * Opens achievement documents inside the doc-opener as a specialized card. It declares which
 * achievement doc types it accepts and turns a DocCardConfig into an AchievementFragment for
 * viewing. The kind of doc-opener model decides whether EDO components and the make-important item
 * are shown, and whether an active event is passed. Swipe-back is enabled in both cases.
 */
package ru.gardetra.sbis.achievements.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements.feature.document.AchievementFragment
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsDocOpenerModel
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import java.util.UUID

/**
 * Фабрика для открытия достижений в системе doc-opener'а
 *
 * При получении документа с типом документа Достижение - откроется Экран Достижение.
 */
@Parcelize
class AchievementsDocFactory : AppliedDocCardFactory {

    /**
     * Reports the SPECIALIZED card type to the doc-opener on every access.
     */
    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.SPECIALIZED

    /**
     * Rebuilt from AchievementsType.entries on each read. Entries that share a docType string
     * collapse into one set element.
     */
    override val supportedDocTypes: Set<String>
        get() = AchievementsType.entries
            .map { it.docType }
            .toSet()

    override fun newDocCardFragment(config: DocCardConfig): Fragment {
        // Declared without initializers, so each when branch must assign both values exactly once,
        // or the compiler rejects it.
        val needEdoComponents: Boolean
        val eventUuid: UUID?
        val (documentUuid, docType) = when (val model = config.docModel) {
            is AchievementsDocOpenerModel -> {
                // An achievement opener model carries its own origin, and that origin decides EDO
                // components. Such a model never supplies an active event.
                needEdoComponents = model.openFromType.needEdoComponents
                eventUuid = null
                Pair(model.docUuid, model.docType)
            }
            else -> {
                // Any other model may hold DocumentOpenArgs in customArgs. If it does not,
                // eventUuid stays null. Opens from these models always get EDO components and the
                // make-important item.
                eventUuid = (model.customArgs as? DocumentOpenArgs)?.eventUuid
                needEdoComponents = true
                Pair(model.docUuid, model.docType)
            }
        }
        // The non-null assertion throws if docType is not an achievement type. Making important
        // follows needEdoComponents.
        return AchievementFragment.newInstance(
            ViewingDocumentArgs(
                docUUID = documentUuid,
                docType = AchievementsType.toAchievementsType(docType)!!,
                activeEvent = eventUuid,
                config = ViewingDocumentArgs.ViewingConfig(
                    menuConfig = ViewingDocumentArgs.ViewingConfig.MenuConfig(
                        hasMakeImportance = needEdoComponents
                    ),
                    openWithEDOComponents = needEdoComponents
                )
            ),
            screenArgs = FragmentOpenArgs(swipeBackEnabled = true),
        )
    }
}
