package ru.gardetra.sbis.achievements.feature.document.contract.open_args

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType

/**
 * Класс аргументов создания документа Благодарность/Ачивка
 *
 * @property achievementId — id ачивки
 * @property recipientUUID - id сотрудника, которому отправляется документ
 * @property baseDoc — UUID документа для связки документов
 */
@Parcelize
class CreationDocumentArgs(
    val achievementId: Long,
    val recipientUUID: UUID,
    override val docType: AchievementsType,
    val baseDoc: UUID? = null
) : DocumentOpenArgs
