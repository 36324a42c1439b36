/*
 * Builds the list's first item: a description item whose view comes from viewProvider, placed in a
 * section that is neither sticky nor bottom-margined.
 */
package ru.gardetra.sbis.disk.diskmain.ui.description

import android.view.View
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.view.FirstItemFactory
import ru.gardetra.sbis.list.view.section.Options

internal class DiskDescriptionFirstItemFactory(private val viewProvider: () -> View) :
    FirstItemFactory<DiskDescriptionItem> {

    /**
     * Each call makes a new item, and all of them share the same viewProvider.
     */
    override fun create(): ItemWithSection<DiskDescriptionItem> {
        return ItemWithSection(
            section = Options(
                isSticky = false,
                hasBottomMargin = false
            ),
            item = DiskDescriptionItem(viewProvider = viewProvider)
        )
    }
}
