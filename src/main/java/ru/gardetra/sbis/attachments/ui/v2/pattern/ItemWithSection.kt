package ru.gardetra.sbis.attachments.ui.v2.pattern

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.v2.utils.attachmentBaseSectionOptions
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * View элемента и его секция.
 *
 * @property item Вью
 * @property section Секция
 */
class ItemWithSection(
    val item: Item<out Any, out RecyclerView.ViewHolder>,
    val section: SectionOptions = attachmentBaseSectionOptions
)
