/*
 * Turns decorated regulation view models into list rows for a selection screen, picking one of
 * three row kinds: an ordinary regulation row, a folder row, or a node row with separate open and
 * select actions. map checks for a missing origin and for custom items first, then node type, then
 * the node flag, and otherwise builds a regulation row with an icon taken from the config rules.
 * Taps go either to the list's action delegate (open folder, toggle in checkable mode) or straight
 * to the selection store as intents. In checkable mode each mapped regulation or node row also
 * emits a SelectionObserved event, so the store learns the state of what is shown. One lazily
 * created view-holder helper per row kind is shared by all items.
 */
package ru.gardetra.sbis.edo.regulation.impl.list

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.theme.res.SbisIcon
import ru.gardetra.sbis.edo.regulation.decl.RegulationCustomItemId
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulation.decl.toRegulationId
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.regulation.generated.HRegulationKey
import ru.gardetra.sbis.regulation.generated.HRegulationViewModel
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.SelectionStatus

import timber.log.Timber

/**
 * Маппер регламентов для списка выбора внутри Edo Regulation.
 *
 * @param config конфигурация выбора (режим выбора, правила иконок)
 * @param store стор выбора, получающий намерения от нажатий на элементы.
 */
internal class RegulationItemMapper(
    private val config: RegulationSelectionConfig,
    private val store: RegulationSelectionStore
) : ItemInSectionMapper<Decorated<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple1<HRegulationKey>> {

    /**
     * Every mode other than Single counts as checkable. Then taps toggle through
     * actionDelegate.itemClick and selection is reported on selectionObserved; in Single mode taps
     * are sent to the store as ItemTapped instead.
     */
    private val isCheckable: Boolean = config.mode !is RegulationSelectionMode.Single

    /**
     * True only in Single mode with its isSelectableFolders flag set; every other mode gives
     * false, so multi-select never gets the two-action folder row.
     */
    private val isSelectableFolders = (config.mode as? RegulationSelectionMode.Single)?.isSelectableFolders ?: false

    /**
     * Each helper is created on first use and then reused for every item of its kind that this
     * mapper returns.
     */
    private val regulationVhh: RegulationItemMapper.RegulationVhh by lazy { RegulationItemMapper.RegulationVhh() }

    private val folderVhh: RegulationItemMapper.FolderVhh by lazy { RegulationItemMapper.FolderVhh() }

    private val hiddenNodeVhh: RegulationItemMapper.HiddenNodeVhh by lazy { RegulationItemMapper.HiddenNodeVhh() }

    /**
     * Сигналы о состоянии выбора элементов.
     *
     * Эмитятся при маппинге регламентов и скрытых узлов в режиме множественного выбора.
     */
    private val _selectionObserved = MutableSharedFlow<RegulationSelectionStore.Intent.SelectionObserved>(
        replay = 0,
        extraBufferCapacity = Int.MAX_VALUE
    )

    /** Поток сигналов о состоянии выбора отображаемых элементов. */
    val selectionObserved: Flow<RegulationSelectionStore.Intent.SelectionObserved> =
        _selectionObserved.asSharedFlow()

    /**
     * areTheSame matches rows by id alone; title, icon and the flags take part only in the data
     * class equality.
     */
    data class RegulationData(
        val id: ParcelableTuple1<HRegulationKey>,
        val title: String,
        val icon: SbisIcon?,
        val isSelected: Boolean,
        val isFavorite: Boolean
    ) : ComparableItem<RegulationData> {
        override fun areTheSame(otherItem: RegulationData) = id == otherItem.id
    }

    data class FolderData(
        val id: ParcelableTuple1<HRegulationKey>?,
        val title: String
    ) : ComparableItem<FolderData> {

        /**
         * A null id never matches, not even another null, so fallback rows are never taken for the
         * same item as another row.
         */
        override fun areTheSame(otherItem: FolderData) = id != null && id == otherItem.id
    }

    data class HiddenNodeData(
        val id: ParcelableTuple1<HRegulationKey>,
        val title: String,
        val isSelected: Boolean
    ) : ComparableItem<HiddenNodeData> {
        /**
         * The callbacks are declared outside the primary constructor, so data class equals,
         * hashCode and copy ignore them; map assigns them right after construction.
         */
        var onNavigateClick: (() -> Unit)? = null
        var onSelectClick: (() -> Unit)? = null
        override fun areTheSame(otherItem: HiddenNodeData) = id == otherItem.id
    }

    /**
     * Creates a RegulationItemView per holder and pushes the title, icon, selection and favourite
     * flag into it on each bind.
     */
    class RegulationVhh : ViewHolderHelper<RegulationData, RegulationVhh.VH> {

        override fun bindToViewHolder(data: RegulationData, viewHolder: VH) {
            viewHolder.bind(
                title = data.title,
                icon = data.icon,
                isSelected = data.isSelected,
                isFavorite = data.isFavorite
            )
        }

        override fun createViewHolder(parentView: ViewGroup): VH {
            return VH(
                RegulationItemView(parentView.context)
            )
        }

        class VH(private val view: RegulationItemView) : RecyclerView.ViewHolder(view) {

            fun bind(title: String, icon: SbisIcon?, isSelected: Boolean, isFavorite: Boolean) {
                view.bind(title, icon, isSelected, isFavorite)
            }
        }
    }

    /**
     * Binds only the title; besides real folders it also renders custom items and the fallback
     * row.
     */
    class FolderVhh : ViewHolderHelper<FolderData, FolderVhh.VH> {

        override fun bindToViewHolder(data: FolderData, viewHolder: VH) {
            viewHolder.bind(data.title)
        }

        override fun createViewHolder(parentView: ViewGroup): VH {
            return VH(FolderItemView(parentView.context))
        }

        class VH(private val view: FolderItemView) : RecyclerView.ViewHolder(view) {

            fun bind(title: String) {
                view.bind(title)
            }
        }
    }

    /**
     * Passes both callbacks to the view, so the text and the check mark can react to taps
     * separately.
     */
    class HiddenNodeVhh : ViewHolderHelper<HiddenNodeData, HiddenNodeVhh.VH> {

        override fun bindToViewHolder(data: HiddenNodeData, viewHolder: VH) {
            viewHolder.bind(
                title = data.title,
                isSelected = data.isSelected,
                onNavigateClick = data.onNavigateClick,
                onSelectClick = data.onSelectClick
            )
        }

        override fun createViewHolder(parentView: ViewGroup): VH {
            return VH(HiddenNodeItemView(parentView.context))
        }

        class VH(private val view: HiddenNodeItemView) : RecyclerView.ViewHolder(view) {

            fun bind(
                title: String,
                isSelected: Boolean,
                onNavigateClick: (() -> Unit)?,
                onSelectClick: (() -> Unit)?
            ) {
                // Null callbacks become no-op lambdas, so the view always receives handlers.
                view.bind(title, isSelected, onNavigateClick ?: {}, onSelectClick ?: {})
            }
        }
    }

    /**
     * Возвращает пустой элемент-заглушку при некорректном [Decorated] и логирует причину.
     */
    private fun createFallbackItem(reason: String): Item<out Any, out RecyclerView.ViewHolder> {
        // Bad input still produces a row instead of an exception: an empty folder with a null id,
        // which by FolderData.areTheSame never matches any other row.
        Timber.w("RegulationItemMapper: $reason, rendering empty fallback item instead")
        return Item(
            data = FolderData(null, ""),
            viewHolderHelper = folderVhh
        )
    }

    /**
     * Сообщает подписчикам [selectionObserved] состояние выбора [isSelected] элемента [vm].
     */
    private fun notifySelectionObserved(vm: HRegulationViewModel, isSelected: Boolean) {
        // With replay 0 and an unbounded extra buffer, tryEmit does not fail for lack of space, so
        // map never waits on collectors; events emitted while nobody collects are dropped, since
        // nothing is replayed.
        _selectionObserved.tryEmit(
            RegulationSelectionStore.Intent.SelectionObserved(
                item = vm,
                isSelected = isSelected
            )
        )
    }

    /**
     * Every section gets the same options, not sticky and without dividers, whatever the item.
     */
    override fun mapSection(item: Decorated<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>): SectionOptions {
        return Options(isSticky = false, hasDividers = false)
    }

    override fun map(
        item: Decorated<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>,
        actionDelegate: ItemActionDelegate<Decorated<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>, ParcelableTuple1<HRegulationKey>>
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // Without an origin there is nothing to show, so the fallback row is used.
        val vm = item.origin ?: return createFallbackItem("DecoratedOfHRegulationViewModel.origin is null")

        // Кастомные элементы рендерятся как папки; нажатие передаётся в стор как
        // [RegulationSelectionStore.Intent.CustomItemTapped].
        if (vm.value.isCustomViewItem()) {
            // With a null payload the title is empty and a tap still sends CustomItemTapped.
            val custom = vm.value.getFieldCustomViewItem()
            return Item(
                data = FolderData(vm.identifier, custom?.title ?: ""),
                viewHolderHelper = folderVhh,
                options = ItemOptions(
                    clickAction = {
                        val customId = RegulationCustomItemId(custom?.id ?: "")
                        store.accept(
                            RegulationSelectionStore.Intent.CustomItemTapped(customId)
                        )
                    },
                    isHighlightable = true
                )
            )
        }

        // Every remaining case needs the regulation payload; without it the fallback row is
        // returned.
        val fieldItem = vm.value.getFieldRegulationViewItem()
            ?: return createFallbackItem("HRegulationViewModel without fieldRegulationViewItem and not a custom view item")

        // Узлы каталога (папки)
        if (item.nodeType == true) {
            // Если в одиночном режиме разрешён выбор папок, папку можно и открыть, и выбрать;
            // иначе единственное действие — навигация.
            if (isSelectableFolders) {
                // SET and ACTIVE both count as selected; any other status shows as unselected.
                val isSet = item.isSelected == SelectionStatus.SET || item.isSelected == SelectionStatus.ACTIVE
                val data = HiddenNodeData(id = vm.identifier, title = fieldItem.title, isSelected = isSet)
                // Opening goes through the delegate, while selecting bypasses it and goes to the
                // store as a Single-mode tap.
                data.onNavigateClick = { actionDelegate.openFolderClick(item) }
                data.onSelectClick = {
                    store.accept(RegulationSelectionStore.Intent.ItemTapped(vm))
                }
                // No clickAction is set: the row works only through the two callbacks bound into
                // HiddenNodeItemView, hence isTouchable.
                return Item(
                    data = data,
                    viewHolderHelper = hiddenNodeVhh,
                    comparable = data,
                    options = ItemOptions(
                        isHighlightable = true,
                        isTouchable = true,
                    )
                )
            }
            // Without selectable folders, a folder row can only be opened.
            val data = FolderData(id = vm.identifier, title = fieldItem.title)
            return Item(
                data = data,
                viewHolderHelper = folderVhh,
                comparable = data,
                options = ItemOptions(
                    clickAction = {
                        actionDelegate.openFolderClick(item)
                    },
                    isHighlightable = true,
                )
            )
        }

        // Скрытые узлы: нажатие на текст открывает содержимое, нажатие на отметку выбирает сам узел.
        if (fieldItem.isNode) {
            val isSet = item.isSelected == SelectionStatus.SET || item.isSelected == SelectionStatus.ACTIVE
            // The event is emitted on every map call, so remapping the same node reports its state
            // again.
            if (isCheckable) {
                notifySelectionObserved(vm, isSet)
            }
            val hiddenData = HiddenNodeData(
                id = vm.identifier,
                title = fieldItem.title,
                isSelected = isSet
            )
            hiddenData.onNavigateClick = { actionDelegate.openFolderClick(item) }
            // Like the regulation row below: checkable mode toggles through the delegate, Single
            // mode sends ItemTapped to the store.
            hiddenData.onSelectClick = {
                if (isCheckable) {
                    actionDelegate.itemClick(item)
                } else {
                    store.accept(RegulationSelectionStore.Intent.ItemTapped(vm))
                }
            }
            return Item(
                data = hiddenData,
                viewHolderHelper = hiddenNodeVhh,
                comparable = hiddenData,
                options = ItemOptions(
                    isHighlightable = true,
                    isTouchable = true,
                )
            )
        }

        // Example: in a non-Single mode a status of ACTIVE gives true, SelectionObserved(vm, true)
        // is emitted and a tap calls itemClick; in Single mode the same status shows the row
        // checked, emits nothing, and a tap sends ItemTapped(vm).
        val isSelected = item.isSelected == SelectionStatus.SET || item.isSelected == SelectionStatus.ACTIVE
        if (isCheckable) {
            notifySelectionObserved(vm, isSelected)
        }

        val data = RegulationData(
            id = vm.identifier,
            title = fieldItem.title,
            icon = resolveIcon(fieldItem.id),
            isSelected = isSelected,
            isFavorite = fieldItem.isFavorite
        )
        // Unlike node rows, the whole regulation row is a single tap target through clickAction.
        return Item(
            data = data,
            viewHolderHelper = regulationVhh,
            comparable = data,
            options = ItemOptions(
                clickAction = {
                    if (isCheckable) {
                        actionDelegate.itemClick(item)
                    } else {
                        store.accept(RegulationSelectionStore.Intent.ItemTapped(vm))
                    }
                },
                isHighlightable = true,
            )
        )
    }

    /** Иконка регламента по правилам конфигурации: своя для регламента либо иконка по умолчанию. */
    private fun resolveIcon(regulationId: UUID): SbisIcon? {
        val rules = config.ui.iconRules
        val id = regulationId.toRegulationId()
        // The regulation's own rule wins; with no rule for this id the default is used, and with
        // neither the icon is null. For example, an id missing from byRegulationId while
        // defaultIcon is set gives defaultIcon.value.
        val rule = rules.byRegulationId[id] ?: rules.defaultIcon
        return rule?.value
    }
}
