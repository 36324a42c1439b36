/*
 * Presents sections as list data by delegating every DataInfo member to info. When info is a
 * SectionsHolder with a non-null scrollToPosition, that value becomes the ScrollAnchor handed to
 * ListData; otherwise null is passed.
 */
package ru.gardetra.sbis.list.view.utils

import ru.gardetra.sbis.list.view.scroll.ScrollAnchor
import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder

/**
 * Контейнер списка как набор секций [Section]
 */
class Sections(
    val _data: List<Section> = emptyList(),
    private val info: DataInfo,
    viewType: Int = 0,
    needAnimateHeaderVisibility: Boolean
):
    ListData(viewType, needAnimateHeaderVisibility, (info as? SectionsHolder)?.scrollToPosition?.let(::ScrollAnchor)),
    DataInfo by info
{

    // Wraps the list in a SectionsHolder and goes through the DataInfo constructor, so _data stays
    // empty.
    constructor(sections: List<Section>, viewType: Int = 0, needAnimateHeaderVisibility: Boolean = false)
            : this(SectionsHolder(sections), viewType, needAnimateHeaderVisibility)

    constructor(info: DataInfo, viewType: Int = 0, needAnimateHeaderVisibility: Boolean = false)
            : this(_data = emptyList(), info, viewType, needAnimateHeaderVisibility)

    // Read from info on each access, never from _data.
    val data get() = info.sections
}
