package ru.gardetra.sbis.cadres_docs_decl.achievements

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Аргументы создания документа поощрения или взыскания.
 *
 * @property pivType идентификатор вида поощрения/взыскания (фонда)
 * @property recipientEmployee идентификатор персоны сотрудника
 * @property docType тип документа
 * @property baseDocUUID идентификатор документа-основания
 */
@Parcelize
data class AchievementsCreateArgs(
    val pivType: Long,
    val recipientEmployee: UUID,
    override val docType: AchievementsType,
    val baseDocUUID: UUID?
) : AchievementsOpenArgs() {

    override val openFrom: AchievementsOpenFrom
        get() = AchievementsOpenFrom.OTHER

    override val openScreenState: AchievementsScreenState
        get() = AchievementsScreenState.EDITING

    override val actionSettings: AchievementsActionSettings
        get() = AchievementsActionSettings()
}
