/*
 * Holds the badge block's items for the month screen. updateData reports the new list's size to
 * BlockEntity through setSourceListBlocksSize and then replaces dataList wholesale with that list.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities

import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BlockEntity
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class MonthBadgesEntity @Inject constructor() : BlockEntity() {

    fun updateData(list: List<Any>) {
        setSourceListBlocksSize(list.size)
        dataList.clear()
        dataList.addAll(list)
    }
}
