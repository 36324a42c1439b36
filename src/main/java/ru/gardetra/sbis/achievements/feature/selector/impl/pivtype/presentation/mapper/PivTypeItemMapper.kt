/*
 * Turns the decorated records of the indicator-type list into list cells. `map` unwraps the
 * record's origin and picks what to render. A non-empty path wins over the record's own value.
 * Otherwise a `when` over the value's runtime kind picks a `PivSelectorViewItem` variant. The
 * result is then wrapped by `toDisplayModel` with the lazily resolved click handler. Missing or
 * unsupported data is logged through Timber and becomes `EmptyItem`, so the record still gets a
 * cell. `mapSection` returns one shared `Options` instance for every record.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.mapper

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import kotlin.Lazy

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorItemClickHandler
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorViewItem
import ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.PivTypeSelectionViewItem
import ru.gardetra.sbis.achievements.feature.utils.toHSearchSpanList
import ru.gardetra.sbis.achievements.feature.utils.toSearchSpanList
import ru.gardetra.sbis.achievements.feature.utils.toUrlWithSize
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType
import ru.gardetra.sbis.piv_card.generated.Divider
import ru.gardetra.sbis.piv_card.generated.RegulationType
import ru.gardetra.sbis.piv_card.generated.TypeFolderViewModel
import ru.gardetra.sbis.piv_card.generated.TypeHeader
import ru.gardetra.sbis.piv_card.generated.TypePath
import ru.gardetra.sbis.piv_card.generated.TypeViewItem
import ru.gardetra.sbis.piv_card.generated.TypeViewModel
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.PathModelSearchFields

import timber.log.Timber

/**
 * Мэппер данных для ячейки списка типов ПиВ. Заполняет поля [PivSelectorViewItem].
 *
 * @param resourceProvider поставщик доступа к ресурсам
 */
internal class PivTypeItemMapper(
    private val resourceProvider: ResourceProvider,
    private val clickHandler: Lazy<PivSelectorItemClickHandler>
) : ItemInSectionMapper<Decorated<TypeViewItem, ParcelableTuple1<UUID>>, Item<*, *>, ParcelableTuple1<UUID>> {

    /**
     * Built once and returned unchanged by `mapSection` for every record, whatever the record
     * holds.
     */
    private val sectionOptions = Options(false, hasDividers = false)

    /**
     * Преобразовать в типы ПиВ из других модулей.
     */
    private fun RegulationType.toDomain() = when (this) {
        // This `when` is an expression with no `else`, so adding a `RegulationType` constant
        // breaks compilation here until a mapping is added.
        RegulationType.ENCOURAGEMENT -> AchievementsType.ENCOURAGEMENT
        RegulationType.PENALTY -> AchievementsType.PENALTY
    }

    /**
     * Сформировать данные заголовка с подсказкой по типу ПиВ.
     */
    private fun TypeHeader.toItem(): PivSelectorViewItem {
        // The header cell's text does not come from the header data. It is a string resource
        // picked only by the header's type, for example `PENALTY` gives the penalty hint.
        return PivSelectorViewItem.Path(
            resourceProvider.getString(
                when (type) {
                    RegulationType.ENCOURAGEMENT -> R.string.achievements_selector_incentive_hint
                    RegulationType.PENALTY -> R.string.achievements_selector_penalty_hint
                }
            )
        )
    }

    /**
     * Маппинг полей данных типов ПиВ в общую модель для экрана выбора типа ПиВ.
     */
    private fun TypeViewItem.toListItem(): PivSelectorViewItem = when (value.value) {
        is Divider -> PivSelectorViewItem.Divider(true)
        is TypeHeader -> (value.value as TypeHeader).toItem()
        is TypeFolderViewModel -> (value.value as TypeFolderViewModel).toItem(id)
        is TypeViewModel -> (value.value as TypeViewModel).toItem()
        is TypePath -> (value.value as TypePath).toItem(id)
        else -> unsupportedItem("Не поддержан вариант ${value.value} на экране выбора типа ПиВ.")
    }

    /** Маппинг неподдерживаемых вариантов для различных случаев. */
    private fun unsupportedItem(message: String) = PivSelectorViewItem.EmptyItem.also {
        // The message is only logged. The caller always gets the same `EmptyItem` object, which it
        // still turns into a display model.
        Timber.e(message)
    }

    /**
     * Takes the record's origin and gives back the list cell for it; the click handler is attached
     * to every result, `EmptyItem` included.
     */
    override fun map(
        item: Decorated<TypeViewItem, ParcelableTuple1<UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<TypeViewItem, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>
    ): Item<*, *> {
        // A null origin does not throw. It becomes a logged `EmptyItem` cell, so the list keeps
        // one cell per record.
        val orig = item.origin ?: return unsupportedItem(
            "Null значение оригинальной модели в ${Decorated::class.java}"
        ).toDisplayModel(clickHandler.value)

        // When the origin has a non-empty path, only the path is rendered and the record's own
        // value is ignored. For example, a path of [p1, p2] renders from p1 alone.
        val itemToDisplay = if (!orig.path.isNullOrEmpty()) {
            /** для элемента списка с заполненным путью до него */
            orig.path!!.toListItem()
        } else orig.toListItem()

        // `clickHandler` is a `Lazy`, so the handler is created on the first `map` call, not when
        // the mapper is constructed.
        return itemToDisplay.toDisplayModel(clickHandler.value)
    }

    /** Мэппер настроек для секции списка. */
    override fun mapSection(item: Decorated<TypeViewItem, ParcelableTuple1<UUID>>): Options = sectionOptions

    /**
     * Сформировать данные папки.
     *
     * @param uuid уникальный идентификатор папки/узла ПиВ.
     */
    private fun TypeFolderViewModel.toItem(uuid: UUID): PivSelectorViewItem =
        PivSelectorViewItem.Folder(
            uuid,
            guid = "",
            name = this.name,
            nameHighlights = this.highlighted.toSearchSpanList()
        )

    /**
     * Составить контент пути по его первому элементу.
     */
    private fun List<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>.toListItem(): PivSelectorViewItem {
        // `map` only passes non-empty paths, but this guard keeps the function from throwing when
        // given an empty list.
        val item = firstOrNull()
            ?: return unsupportedItem("Получен пустой путь на экране выбора типа ПиВ.")
        // The id comes from the first path element's identifier tuple. If the identifier or its
        // `field0` is null, the element cannot be turned into a folder link.
        val itemId = item.ident?.field0
        if (itemId != null) {
            // The name highlights come from the element's search-highlight map, under the `TITLE`
            // key.
            return PivSelectorViewItem.PathInSearch(
                folderUuid = itemId,
                name = item.title,
                nameHighlights = item.searchHighlights[PathModelSearchFields.TITLE].toHSearchSpanList()
            )
        }
        // Reached only when the first path element has no usable id. The element is then shown as
        // an empty cell and the problem is logged.
        return unsupportedItem("Не поддержан путь без идентификатора на экране выбора типа ПиВ.")
    }

    /**
     * Сформировать данные пути.
     *
     * @param uuid уникальный идентификатор элемента.
     */
    private fun TypePath.toItem(uuid: UUID): PivSelectorViewItem =
        PivSelectorViewItem.PathInSearch(
            uuid,
            name = this.path.name,
            nameHighlights = this.path.highlighted.toSearchSpanList()
        )


    /**
     * Сформировать данные ячейки типа ПиВ.
     */
    private fun TypeViewModel.toItem(): PivSelectorViewItem = PivTypeSelectionViewItem(
        name = this.name,
        nameHighlights = this.highlighted.toSearchSpanList(),
        itemId = this.id,
        iconUrl = this.iconUrl.toUrlWithSize(
            resourceProvider.getDimensionPixelSize(R.dimen.achievements_cell_attachments_arrow_size)
        ),
        achievementsType = this.type.toDomain()
    )
}
