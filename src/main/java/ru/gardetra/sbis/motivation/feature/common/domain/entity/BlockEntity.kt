/*
 * Base for expandable blocks: holds items, expansion flags and no-op hooks that subclasses
 * override.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.entity

abstract class BlockEntity : BaseEntity() {

    var sourceListBlocksSize = 1
    var isExpanded = false
    val dataList = mutableListOf<Any>()
    var needToExpandWithoutChevron: Boolean = false

    open fun actualizeList() {}

    open fun setupChevronOrDummy() {}

}
