/*
 * Describes each row the selector list can show as a parcelable value and turns it into a list
 * cell. toDisplayModel builds the cell's model from the row's fields. For rows that react to
 * clicks, it also adds an action that sends Intent.OpenFolder, carrying the row's name and UUID,
 * through the given click handler. Parcelize lets a row list be written to a Parcel and read back.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation.list

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectedFolder
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.divider.DividerSelectionItem
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.folder.FolderSelectionItem
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.path.PathSelectionItem
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.stub.EmptySelectionItem
import ru.gardetra.sbis.achievements.feature.selector.common.store.Intent
import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

internal interface PivSelectorViewItem : Parcelable {
    /**
     * The handler is only captured inside click lambdas, so it is called when the cell is clicked,
     * not while this method runs.
     */
    fun toDisplayModel(clickHandler: PivSelectorItemClickHandler): Item<*, *>

    interface Selection : PivSelectorViewItem {
        val name: String
        val nameHighlights: List<SearchSpan>
    }

    @Parcelize
    class Path(val name: String) : PivSelectorViewItem {
        override fun toDisplayModel(clickHandler: PivSelectorItemClickHandler): Item<*, *> {
            // A plain path row has large primary-coloured text, no highlights, a divider below,
            // and no click action.
            return PathSelectionItem(
                model = PivSelectionItemModel.Path(
                    name = name,
                    nameHighlights = emptyList(),
                    textColor = R.attr.primaryTextColor,
                    textSize = R.attr.fontSize_xl_scaleOn
                ),
                options = Options(
                    hasDivider = true
                )
            )
        }
    }

    @Parcelize
    class PathInSearch(
        private val folderUuid: UUID,
        val name: String,
        val nameHighlights: List<SearchSpan>
    ) : PivSelectorViewItem {
        /**
         * Built anew on each read from name and folderUuid, and read only when the row is clicked.
         */
        private val selectedFolder get() = PivSelectedFolder(name, folderUuid)

        override fun toDisplayModel(clickHandler: PivSelectorItemClickHandler): Item<*, *> {
            // A search path row uses smaller secondary-coloured text with the search highlights,
            // and clicking it opens the folder. Unlike Path, it sets no divider option.
            return PathSelectionItem(
                model = PivSelectionItemModel.Path(
                    name = name,
                    nameHighlights = nameHighlights,
                    textColor = R.attr.secondaryTextColor,
                    textSize = R.attr.fontSize_xs_scaleOn
                ),
                options = Options(
                    clickAction = {
                        clickHandler.accept(Intent.OpenFolder(selectedFolder))
                    }
                )
            )
        }
    }

    @Parcelize
    class Divider(private val isBigDivider: Boolean) : PivSelectorViewItem {
        override fun toDisplayModel(clickHandler: PivSelectorItemClickHandler): Item<*, *> {
            return DividerSelectionItem(
                model = PivSelectionItemModel.Divider(
                    isBigDivider = isBigDivider
                )
            )
        }
    }

    @Parcelize
    class Folder(
        private val folderUuid: UUID,
        val guid: String,
        val name: String,
        val nameHighlights: List<SearchSpan>
    ) : PivSelectorViewItem {
        override fun toDisplayModel(clickHandler: PivSelectorItemClickHandler): Item<*, *> {
            return FolderSelectionItem(
                model = PivSelectionItemModel.Folder(
                    name = name,
                    nameHighlights = nameHighlights
                ),
                options = Options(
                    clickAction = {
                        clickHandler.accept(Intent.OpenFolder(PivSelectedFolder(name, folderUuid)))
                    }
                )
            )
        }
    }

    @Parcelize
    data object EmptyItem : PivSelectorViewItem {
        override fun toDisplayModel(clickHandler: PivSelectorItemClickHandler): Item<*, *> {
            // The stub cell takes no model and no click action, so the handler is not passed on.
            return EmptySelectionItem()
        }
    }
}
