package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.bus_events

import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.piv_document.generated.TypeInfo

/**
 * Event bus для сообщения о выбранном ПИВ.
 */
internal data class SelectPivEvent(
    val pivType: TypeInfo,
    val docType: AchievementsType
)
