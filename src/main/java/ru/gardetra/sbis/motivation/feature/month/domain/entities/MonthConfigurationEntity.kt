/*
 * Keeps the month screen's settings. The money type is saved as an index in Storage, so it
 * outlives this object, while the expanded-blocks map lives only in memory for this scope.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities

import javax.inject.Inject
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope
import ru.gardetra.sbis.motivation.presentation.ui.settlementsheet.SettlementType

/**
 * Класс с настройками
 */
@MonthFragmentScope
class MonthConfigurationEntity @Inject constructor(
    private val storage: Storage
) {

    /**
     * The setter saves the enum ordinal, so reordering SettlementType entries would change which
     * type an already stored index maps to.
     */
    var moneyType: SettlementType
        get() = SettlementType.getTypeByIndexOrDefault(storage.currentSettlementTypeIndex)
        set(type) { storage.currentSettlementTypeIndex = type.ordinal}

    var expandedBlocksMap: Map<BlockType, Boolean> = LinkedHashMap()

}
