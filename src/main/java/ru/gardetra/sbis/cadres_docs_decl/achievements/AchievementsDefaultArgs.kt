package ru.gardetra.sbis.cadres_docs_decl.achievements

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Аргументы открытия существующего документа поощрения или взыскания.
 *
 * @property documentUUID идентификатор документа
 * @property achievementsType тип документа
 * @property openFromType откуда открыт экран
 */
@Parcelize
data class AchievementsDefaultArgs(
    val documentUUID: UUID,
    val achievementsType: AchievementsType,
    val openFromType: AchievementsOpenFrom = AchievementsOpenFrom.OTHER,
    override val openScreenState: AchievementsScreenState = AchievementsScreenState.SHOWING,
    override val actionSettings: AchievementsActionSettings = AchievementsActionSettings()
) : AchievementsOpenArgs() {

    override val docType: AchievementsType
        get() = achievementsType

    override val openFrom: AchievementsOpenFrom
        get() = openFromType
}
