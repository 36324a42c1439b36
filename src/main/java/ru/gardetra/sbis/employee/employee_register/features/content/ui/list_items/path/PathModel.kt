/*
 * Describes one breadcrumb row for a searched folder and tells the list's diffing which rows match
 * and whether they changed. Row identity rests only on the searched folder's id, while content
 * equality also compares the raw folder names and highlight lists; neither check uses id or
 * breadCrumbs.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.path

import android.text.Spannable
import java.util.UUID
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Path
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель для построения структуры item хлебных крошек.
 *
 * @param breadCrumbs       хлебные крошки
 * @param searchedFolder    искомая папка
 */
@ExcludeFromCoverageGenerated
class PathModel(
    val id: UUID,
    val searchedFolder: Path,
    val breadCrumbs: Spannable,
    private val rawFoldersNames: List<String>,
    private val hightlights: List<List<Int>>,
) : ComparableItem<PathModel> {
    /**
     * Two models are the same row whenever their searched folders share an id, even if their own
     * id values differ.
     */
    override fun areTheSame(otherItem: PathModel): Boolean =
        searchedFolder.id == otherItem.searchedFolder.id

    /**
     * Equal lists leave the row unchanged even if breadCrumbs differs, because the styled text is
     * not compared.
     */
    override fun hasTheSameContent(otherItem: PathModel): Boolean =
        searchedFolder == otherItem.searchedFolder &&
                rawFoldersNames == otherItem.rawFoldersNames &&
                hightlights == otherItem.hightlights
}
