/*
 * A parcelable list entry for one PIV type that turns itself into a list cell. The cell's click
 * reports the chosen type through the selector click handler. The identifier, icon address and
 * achievement type are private. They leave this class only as the cell model or as the selection
 * result.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation

import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorItemClickHandler
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorViewItem
import ru.gardetra.sbis.achievements.feature.selector.common.store.Intent
import ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.cell.PivTypeSelectionItem
import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.pivselector.PivTypeSelectorResult

/**
 * Элемент выбора типа ПИВа.
 *
 * @property name отображаемое название типа достижения.
 * @property nameHighlights выделения в названии, найденные операцией поиска.
 * @property itemId идентификатор типа достижения.
 * @property iconUrl адрес изображения для отображения слева от названия.
 * @property achievementsType тип достижения.
 */
@Parcelize
internal data class PivTypeSelectionViewItem(
    override val name: String,
    override val nameHighlights: List<SearchSpan>,
    private val itemId: Long,
    private val iconUrl: String?,
    private val achievementsType: AchievementsType
) : PivSelectorViewItem.Selection, Parcelable {

    /**
     * Builds a fresh cell on each call. The cell model carries only the name, highlights and icon,
     * while itemId and achievementsType are captured by the click lambda.
     */
    override fun toDisplayModel(clickHandler: PivSelectorItemClickHandler): Item<out Any, out RecyclerView.ViewHolder> {
        return PivTypeSelectionItem(
            PivTypeSelectionItemModel(name, nameHighlights, iconUrl),
            options = Options(
                {
                    // Sends a SelectItem intent with the id and type under the literal key pair
                    // "KEY_TYPE_SELECTION_RESULT" and "KEY_DATA". The cell is marked selectable
                    // through isSelectable.
                    clickHandler.accept(
                        Intent.SelectItem(
                            PivTypeSelectorResult(itemId, achievementsType),
                            ResultKeys("KEY_TYPE_SELECTION_RESULT", "KEY_DATA")
                        )
                    )
                },
                isSelectable = true
            )
        )
    }
}
