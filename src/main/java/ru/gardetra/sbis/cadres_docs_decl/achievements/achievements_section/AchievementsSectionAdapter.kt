package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter

/**
 * Адаптер секции поощрений и взысканий.
 */
abstract class AchievementsSectionAdapter :
    UniversalTwoWayPaginationAdapter<UniversalBindingItem>(),
    ListSectionAdapter<UniversalBindingItem>
