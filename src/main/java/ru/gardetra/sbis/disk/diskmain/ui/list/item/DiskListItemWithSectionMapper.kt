/*
 * Turns disk collection items into list items and chooses the section layout rules for each one.
 * Item mapping is handed straight to viewModelMapper, while mapSection picks a SectionOptions
 * value from the item's kind, view type, upload state, catalog id and folder flag. Tile and row
 * sections are built lazily, so spanSizeProvider spans are read only when the first item needing
 * them is mapped. DiskSection adds a background color to the options it wraps, and
 * provideForceBackgroundColor reads that color back from the mapped items.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list.item

import androidx.annotation.WorkerThread
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.crud3.ForceBackgroundColorProvider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentViewType
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecorator
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.CardMargin
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**Реализация маппера, производящего конечную трансформацию в лист итемы [Item] и правила для групп в соответствии с ними.
 * Каждый итем представляет собой замапленную модель [DiskAttachmentModel].
 * */
internal class DiskListItemWithSectionMapper(
    private val viewModelMapper: DiskListViewModelMapper,
    private val spanSizeProvider: DiskSpanSizeProvider
) : ItemInSectionMapper<DiskCollectionItem, Item<out Any, out RecyclerView.ViewHolder>>,
    ItemMapper<DiskCollectionItem, Item<out Any, out RecyclerView.ViewHolder>>,
    ForceBackgroundColorProvider {
    /**Маленькие костыли идентификации "Фейк"-каталогов в соответствии с логикой дисковода*/
    private val recentId: UUID by lazy { UUID(0, 3) }
    private val favoritesId: UUID by lazy { UUID(0, 4) }
    /**
     * A null catalogId never equals either fixed UUID, so both checks return false for it.
     */
    private fun isFavouriteCatalog(catalogId: UUID?) = catalogId == favoritesId
    private fun isRecentCatalog(catalogId: UUID?) = catalogId == recentId

    /**Отступ карточек в режиме плитки*/
    private val tileCardMarginDp = 6
    /**
     * All four margin arguments get the same 6 dp value; the tile folder, file, recent and
     * favourite sections share this one instance.
     */
    private val tileCardMargin = SbisDimen.Dp(tileCardMarginDp).let { CardMargin(it, it, it, it) }

    /**Настройка списка не предполагает групп, значит два основных режима отображения элементов*/
    private val defaultSection: SectionOptions by lazy {
        // Used for Default and Search view types and for non-tile decorators; no dividers and a
        // white forced background.
        DiskSection(
            Options(
                hasDividers = false,
                needDrawDividerUnderFirst = false
            ),
            ForceBackgroundColor.WHITE
        )
    }

    /**Набор вариантов правил для разных видов отображения элементов в зависимости от их типа и ширины экрана [spanSizeProvider]*/
    private var tileFolderSection: Lazy<SectionOptions> = lazy {
        // The lazy delegate defers reading spanSizeProvider.tileSpan until the first tile folder
        // is mapped, and caches the result afterwards; dark background with a 2 dp group top
        // margin.
        DiskSection(
            Options(
                hasDividers = false,
                hasTopMargin = false,
                cardOption = spanSizeProvider.tileSpan,
                needDrawDividerUpperLast = false,
                needDrawDividerUnderFirst = false,
                cardMargin = tileCardMargin,
                groupTopMarginDp = 2
            ),
            ForceBackgroundColor.DARK
        )
    }

    /**
     * Same options as the tile folder section, but a separate lazy instance, so it is built on its
     * own first use.
     */
    private var tileFileSection: Lazy<SectionOptions> = lazy {
        DiskSection(
            Options(
                hasDividers = false,
                hasTopMargin = false,
                cardOption = spanSizeProvider.tileSpan,
                needDrawDividerUpperLast = false,
                needDrawDividerUnderFirst = false,
                cardMargin = tileCardMargin,
                groupTopMarginDp = 2
            ),
            ForceBackgroundColor.DARK
        )
    }

    /**
     * Uses NoCards instead of the tile span and sets no card margin, so uploading tiles are not
     * laid out as span cards and this section never reads spanSizeProvider.
     */
    private var tileUploadingFileSection: Lazy<SectionOptions> = lazy {
        DiskSection(
            Options(
                hasDividers = false,
                hasTopMargin = false,
                cardOption = NoCards,
                needDrawDividerUpperLast = false,
                needDrawDividerUnderFirst = false
            ),
            ForceBackgroundColor.DARK
        )
    }

    /**
     * Unlike the folder and file tile sections, it uses a white background and a group top margin
     * equal to the 6 dp card margin.
     */
    private var tileRecentSection: Lazy<SectionOptions> = lazy {
        DiskSection(
            Options(
                hasDividers = false,
                hasTopMargin = false,
                cardOption = spanSizeProvider.tileSpan,
                needDrawDividerUpperLast = false,
                needDrawDividerUnderFirst = false,
                cardMargin = tileCardMargin,
                groupTopMarginDp = tileCardMarginDp
            ),
            ForceBackgroundColor.WHITE
        )
    }

    /**
     * Same option values as the recent section, but kept as a separate lazy instance.
     */
    private var tileFavouriteSection: Lazy<SectionOptions> = lazy {
        DiskSection(
            Options(
                hasDividers = false,
                hasTopMargin = false,
                cardOption = spanSizeProvider.tileSpan,
                needDrawDividerUpperLast = false,
                needDrawDividerUnderFirst = false,
                cardMargin = tileCardMargin,
                groupTopMarginDp = tileCardMarginDp
            ),
            ForceBackgroundColor.WHITE
        )
    }

    /**
     * Row layout takes its span from spanSizeProvider.rowSpan; every option not set here keeps the
     * Options default.
     */
    private var rowFolderSection: Lazy<SectionOptions> = lazy {
        DiskSection(
            Options(hasDividers = false, cardOption = spanSizeProvider.rowSpan),
            ForceBackgroundColor.DARK
        )
    }

    /**
     * Same options as the row folder section; folders and files in row mode differ only by which
     * instance they get.
     */
    private var rowFileSection: Lazy<SectionOptions> = lazy {
        DiskSection(
            Options(hasDividers = false, cardOption = spanSizeProvider.rowSpan),
            ForceBackgroundColor.DARK
        )
    }

    /**Шаг конечной трансформации из бэковой модели списка [DiskCollectionItem]
     * в тип Item в совместимый со списочным модулем*/
    @WorkerThread
    override fun map(
        item: DiskCollectionItem,
        defaultClickAction: (DiskCollectionItem) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // Only the item is produced here; its section is chosen separately by mapSection.
        return viewModelMapper.map(item, defaultClickAction)
    }

    /**Конечный метод провайдера правил оформления секции [ForceBackgroundColor] */
    override fun provideForceBackgroundColor(
        allItems: List<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>>
    ): ForceBackgroundColor {
        // Scans items in order and returns the color of the first one whose section is a
        // DiskSection. Plain Options sections, such as tile decorators, are skipped. Example: a
        // tile decorator followed by a tile file gives DARK. An empty list, or one with no
        // DiskSection, gives WHITE.
        return allItems
            .firstNotNullOfOrNull { it.section as? DiskSection }?.forceBackgroundColor
            ?: ForceBackgroundColor.WHITE
    }

    /**
     * Метод мапинг диспатчер правил для всех доступных к отображению моделей.
     * Существуют два основных типа [DiskAttachmentModel] и [DiskCollectionDecorator],
     * в режиме плитки для разных типов элементов существует своя трансформация.
     */
    override fun mapSection(item: DiskCollectionItem): SectionOptions {
        return when (item) {
            is DiskAttachmentModel -> {
                // Each view type returns a cached section instance, so repeated calls for the same
                // kind of item return the same object.
                when (item.viewType) {
                    is DiskAttachmentViewType.Default,
                    is DiskAttachmentViewType.Search -> {
                        defaultSection
                    }

                    is DiskAttachmentViewType.Tile -> {
                        when {
                            // The upload state is checked first, so an uploading item in any
                            // catalog, folder or not, gets the uploading section.
                            item.state is AttachmentState.Uploading -> tileUploadingFileSection.value
                            // The catalog checks run before isFolder, so a folder in the recent or
                            // favourite catalog gets the white section rather than the dark folder
                            // section.
                            isRecentCatalog(item.id.catalogId) -> tileRecentSection.value
                            isFavouriteCatalog(item.id.catalogId) -> tileFavouriteSection.value
                            item.isFolder() -> tileFolderSection.value
                            else -> tileFileSection.value
                        }
                    }

                    is DiskAttachmentViewType.Row -> {
                        when {
                            // Row mode ignores the upload state and catalog id; only the folder
                            // flag matters.
                            item.isFolder() -> rowFolderSection.value
                            else -> rowFileSection.value
                        }
                    }
                }
            }

            is DiskCollectionDecorator -> {
                // A tile decorator gets a new Options object on each call and not a DiskSection,
                // so provideForceBackgroundColor skips it when picking a color.
                when {
                    /**Для декораторов в режиме плитки также настраиваем отступы*/
                    item.isTile -> Options(
                        hasDividers = false,
                        hasTopMargin = false,
                        needDrawDividerUpperLast = false,
                        needDrawDividerUnderFirst = false
                    )
                    else -> defaultSection
                }
            }
        }
    }

    /**Общие правила оформления секции [ForceBackgroundColor]
     * Используется для определения цвета внутреннего фона групп и элементов.
     * */
    class DiskSection(
        base: SectionOptions,
        val forceBackgroundColor: ForceBackgroundColor
    ) : SectionOptions by base
}
