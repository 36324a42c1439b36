/*
 * Turns crud4 list records, a Decorated FundViewItem keyed by ParcelableTuple1<UUID>, into list
 * Items for the fund selection screen. map first checks whether the origin carries a non-empty
 * search path. If it does not, map dispatches on the type of the wrapped value: folder, fund, path
 * or fund kind. Funds and kinds become FundSelectionViewItem entries whose intent providers carry
 * result keys. Folders and paths become PivSelectorViewItem entries keyed by a record id. A null
 * origin, an unknown type, an empty path or a path without an id is logged and mapped to
 * EmptyItem, and every result is then converted with the shared click handler.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.mapper

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import kotlin.Lazy

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.toDomain
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorItemClickHandler
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorViewItem
import ru.gardetra.sbis.achievements.feature.selector.common.store.Intent
import ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.FundSelectionViewItem
import ru.gardetra.sbis.achievements.feature.utils.toHSearchSpanList
import ru.gardetra.sbis.achievements.feature.utils.toSearchSpanList
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.pivselector.FundSelectorResult
import ru.gardetra.sbis.motivation_decl.features.pivselector.TypeOfFundSelectorResult
import ru.gardetra.sbis.piv_card.generated.FundFolderViewModel
import ru.gardetra.sbis.piv_card.generated.FundKindViewModel
import ru.gardetra.sbis.piv_card.generated.FundPath
import ru.gardetra.sbis.piv_card.generated.FundViewItem
import ru.gardetra.sbis.piv_card.generated.FundViewModel
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.PathModelSearchFields

import timber.log.Timber

/**
 * The click handler is Lazy, so it is first resolved when map reads clickHandler.value, not when
 * the mapper is built.
 */
internal class FundItemMapper(
    private val clickHandler: Lazy<PivSelectorItemClickHandler>,
) : ItemInSectionMapper<Decorated<FundViewItem, ParcelableTuple1<UUID>>, Item<*, out RecyclerView.ViewHolder>, ParcelableTuple1<UUID>> {

    /**
     * One Options instance is shared by every section: it has a top margin and dividers and is not
     * sticky.
     */
    private val sectionOptions = Options(hasTopMargin = true, hasDividers = true, isSticky = false)

    override fun map(
        item: Decorated<FundViewItem, ParcelableTuple1<UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<FundViewItem, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>
    ): Item<*, out RecyclerView.ViewHolder> {
        // A null origin skips the let block and falls through to unsupportedItem. Both toListItem
        // branches return non-null, so only a null origin reaches it.
        val listItem = item.origin?.let { origin ->
            // При наличии пути элемент отображается как путь в результатах поиска
            val path = origin.path
            // A non-empty path takes precedence over the value's type. For example, an origin with
            // a one-element path becomes PathInSearch even when its value is a fund.
            if (!path.isNullOrEmpty()) path.toListItem() else origin.toListItem()
        } ?: unsupportedItem(
            "Null значение оригинальной модели в ${Decorated::class.java}"
        )
        // Each branch's PivSelectorViewItem is turned into the list Item here, together with the
        // lazily resolved click handler.
        return listItem.toDisplayModel(clickHandler.value)
    }

    /**
     * The section layout never depends on the item; the same sectionOptions are returned for all.
     */
    override fun mapSection(
        item: Decorated<FundViewItem, ParcelableTuple1<UUID>>
    ): Options = sectionOptions

    private fun FundViewItem.toListItem(): PivSelectorViewItem {
        // value.value holds the concrete model. The folder and path branches also take the
        // record's own id, while the fund and kind branches do not.
        val origItem = value.value
        return when (origItem) {
            is FundFolderViewModel -> toItem(origItem, id)
            is FundViewModel -> origItem.toItem()
            is FundPath -> toItem(origItem, id)
            is FundKindViewModel -> origItem.toItem()
            else -> unsupportedItem(
                "Не поддержан вариант $origItem на экране выбора фонда."
            )
        }
    }

    /**
     * Запись в логи и возврат пустой модели элемента.
     *
     * @param message текст лога.
     *
     * @return пустой элемент для списка.
     */
    private fun unsupportedItem(message: String): PivSelectorViewItem.EmptyItem {
        // Logged at error level.
        Timber.e(message)

        // The same EmptyItem object is returned for each unsupported case.
        return PivSelectorViewItem.EmptyItem
    }

    /**
     * The name and highlights come from the nested path.path. folderUuid is the record id passed
     * in, not a value taken from the path.
     */
    private fun toItem(path: FundPath, recordId: UUID): PivSelectorViewItem.PathInSearch {
        return PivSelectorViewItem.PathInSearch(
            folderUuid = recordId,
            name = path.path.name,
            nameHighlights = path.path.highlighted.toSearchSpanList()
        )
    }

    /**
     * A kind has no balance. Selecting it returns its guid and isGroup under the folder selection
     * result key, and the intent is built only when the provider is invoked.
     */
    private fun FundKindViewModel.toItem(): FundSelectionViewItem {
        return FundSelectionViewItem(
            name = name,
            nameHighlights = highlighted.toSearchSpanList(),
            selectIntentProvider = {
                Intent.SelectItem(
                    TypeOfFundSelectorResult(guid, isGroup),
                    ResultKeys("KEY_FUND_FOLDER_SELECTION_RESULT", "KEY_DATA")
                )
            },
            details = kindName,
            balance = null,
            virtualCoinIconUrl = virtualCoinIcon,
            isGroup = isGroup
        )
    }

    /**
     * Here name is the title and kindName is the details line, as in the kind mapping.
     * Selecting it returns the fund id under the fund result key.
     */
    private fun FundViewModel.toItem(): FundSelectionViewItem {
        return FundSelectionViewItem(
            name = name,
            nameHighlights = highlighted.toSearchSpanList(),
            selectIntentProvider = {
                Intent.SelectItem(
                    FundSelectorResult(id),
                    ResultKeys("FUND_SELECTION_RESULT", "KEY_DATA")
                )
            },
            details = kindName,
            balance = balance.toDomain(),
            virtualCoinIconUrl = virtualCoinIcon,
            isGroup = false
        )
    }

    /**
     * A folder entry keeps both the record id, as folderUuid, and the model's own guid.
     */
    private fun toItem(
        model: FundFolderViewModel,
        recordId: UUID
    ): PivSelectorViewItem.Folder {
        return PivSelectorViewItem.Folder(
            folderUuid = recordId,
            guid = model.guid,
            name = model.name,
            nameHighlights = model.highlighted.toSearchSpanList()
        )
    }

    /** Преобразование пути в элемент списка результатов поиска. */
    private fun List<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>.toListItem(): PivSelectorViewItem {
        // Only the first path element is used. An empty list is logged and becomes EmptyItem.
        val pathItem = firstOrNull() ?: return unsupportedItem(
            "Получен пустой путь на экране выбора фонда."
        )
        // The id is field0 of the element's ident. A missing ident or field is logged and becomes
        // EmptyItem instead of an item with no id.
        val id = pathItem.ident?.field0 ?: return unsupportedItem(
            "Не поддержан путь без идентификатора на экране выбора фонда."
        )

        // Unlike the other branches, highlights here are looked up in searchHighlights under the
        // TITLE key and converted with toHSearchSpanList.
        return PivSelectorViewItem.PathInSearch(
            folderUuid = id,
            name = pathItem.title,
            nameHighlights = pathItem.searchHighlights[PathModelSearchFields.TITLE].toHSearchSpanList()
        )
    }
}
