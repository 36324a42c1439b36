package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType

/**
 * Аргументы секции создания поощрения или взыскания.
 *
 * @property recipientUUID идентификатор персоны получателя
 * @property achievementsId идентификатор вида поощрения/взыскания
 * @property docType тип документа
 * @property baseDocUUID идентификатор документа-основания
 */
@Parcelize
data class AchievementsSectionCreateArgs(
    val recipientUUID: UUID,
    val achievementsId: Long,
    val docType: AchievementsType,
    val baseDocUUID: UUID?
) : AchievementsSectionOpenArgs()
