/*
 * Carries a motivation document's identity (UUID, type, URL, title) together with the settings an
 * achievements screen uses to open it, as a parcelable model that is both a DocModel and an
 * AchievementsDocOpenerModel.
 */
package ru.gardetra.sbis.notification_ui.contract.action

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsActionSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsDocOpenerModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId

@Parcelize
class MotivationDocModel(
    override val docUuid: UUID,
    override val docType: String,
    override val docUrl: String?,
    override val docTitle: String,
    @Suppress("OverridingDeprecatedMember")
    @Deprecated("Не следует передавать, синхронизация УПФ будет автоматически по docUuid и docType")
    override val printFormId: DocPrintFormId? = null,
    override val openFromType: AchievementsOpenFrom = AchievementsOpenFrom.OTHER,
    override val openScreenState: AchievementsScreenState = AchievementsScreenState.SHOWING,
    override val actionSettings: AchievementsActionSettings = AchievementsActionSettings(false, true),
) : DocModel(), AchievementsDocOpenerModel
