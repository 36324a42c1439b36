package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsActionSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState

/**
 * Модель открытия документа поощрения или взыскания.
 */
interface AchievementsDocOpenerModel {

    /** Откуда открыт документ. */
    val openFromType: AchievementsOpenFrom

    /** Состояние экрана при открытии. */
    val openScreenState: AchievementsScreenState

    /** Доступные действия. */
    val actionSettings: AchievementsActionSettings
}
