package ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.listener.CheckablePreviewClickListener
import ru.gardetra.sbis.common.files_selection_pane.listener.MenuItemClickListener
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.AttachmentsItem
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionListAdapterSavedState
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionPaneItem
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.MenuItem
import ru.gardetra.sbis.common.files_selection_pane.util.PreviewExpansionAnimator
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Адаптер для меню, основанный на [CollectionView].
 */
internal class MenuItemsAdapter(
    private val listView: ViewGroup
) : CollectionView.Adapter<MenuItemViewHolder>() {

    /**
     * Список элементов меню.
     */
    private val items = mutableListOf<FilesSelectionPaneItem>()

    /**
     * Слушатель нажатий на элементы меню.
     */
    lateinit var itemClickListener: MenuItemClickListener

    /**
     * Слушатель нажатий на элементы превью.
     */
    lateinit var checkablePreviewClickListener: CheckablePreviewClickListener

    /**
     * Отображаемый сейчас раскрытый блок с превью.
     */
    private var expandedPreviewItemId: FilesSelectionSource? = null

    /**
     * Аниматор для блоков с превью.
     */
    private val previewExpansionAnimator = PreviewExpansionAnimator()

    /**
     * Сохраненное состояние отображаемых элементов. Применится после следующего обновления элементов списка.
     */
    private var restoredState: FilesSelectionListAdapterSavedState? = null

    /**
     * Заполнить список [items] новыми данными, которые будут отображаться после вызова [notifyDataChanged].
     * В случае изменений в списке, вызовется [notifyDataChanged], в случае только перемещения элементов
     * с неизменным составом, вызовется [notifyItemsMoved].
     * @param itemList новые данные для отображения.
     */
    fun reload(itemList: List<FilesSelectionPaneItem>) {
        // An equal list returns early, so no notify runs, no saved state is applied and the
        // animator is not updated.
        if (items == itemList) {
            return
        }

        // This must run before items is replaced, because it compares the old contents with
        // itemList.
        val itemMoves = getItemMovesIfNoOtherChangesHappened(itemList)
        items.clear()
        items.addAll(itemList)
        if (itemMoves != null) {
            notifyItemsMoved(itemMoves)
        } else {
            notifyDataChanged()
        }

        // Runs after notifying, so the saved scroll positions land on holders already bound to the
        // new items.
        applyRestoredStateIfNeeded()
        // The animator receives the holders as they exist after this reload.
        previewExpansionAnimator.updateViewHolders(getViewHolders())
    }

    /**
     * Получить изменение местоположения всех элементов.
     * @return пары из изначального индекса элемента и индекса, на который он переместился,
     * или null, если произошли какие-то изменения, кроме перемещения элементов.
     * @see notifyItemsMoved
     */
    private fun getItemMovesIfNoOtherChangesHappened(itemList: List<FilesSelectionPaneItem>)
            : List<Pair<Int, Int>>? {
        // A change in size always counts as more than a move.
        if (items.size != itemList.size) return null

        val itemMoves = mutableListOf<Pair<Int, Int>>()
        for ((oldIndex, item) in items.withIndex()) {
            // Items match when they have the same class and id. With duplicates, the first match
            // wins. Example: old [A, B, C] and new [C, A, B] give the moves (0,1), (1,2) and
            // (2,0).
            val newIndex = itemList.indexOfFirst { item::class == it::class && item.id == it.id }
            if (newIndex < 0) {
                return null
            }
            if (oldIndex != newIndex) {
                itemMoves.add(Pair(oldIndex, newIndex))
            }
        }
        // No moves means the order is unchanged. Since the lists were unequal, the contents
        // differ, so null forces a full notifyDataChanged.
        return itemMoves.takeUnless { it.isEmpty() }
    }

    /**
     * Отобразить ранее сохранённое состояние, если оно есть.
     */
    private fun applyRestoredStateIfNeeded() {
        restoredState?.let { savedState ->
            getViewHolders().filterIsInstance<MenuAttachmentsItemViewHolder>().forEach {
                savedState.restoreScrollPosition(it)
            }
        }
    }

    /**
     * Получить список всех отображаемых вью-холдеров.
     */
    private fun getViewHolders(): List<MenuItemViewHolder> =
        (0 until getItemCount()).mapNotNull { getViewHolder(it) }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the layout resource id itself, so onCreateViewHolder can inflate it
     * directly.
     */
    @LayoutRes
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MenuItem -> R.layout.files_selection_pane_menu_item
        is AttachmentsItem -> R.layout.files_selection_pane_attachments_item
    }

    override fun onCreateViewHolder(view: CollectionView, @LayoutRes viewType: Int): MenuItemViewHolder =
        LayoutInflater.from(listView.context).inflate(viewType, listView, false).let {
            when (viewType) {
                R.layout.files_selection_pane_menu_item ->
                    MenuTextItemViewHolder(it, itemClickListener)
                R.layout.files_selection_pane_attachments_item ->
                    MenuAttachmentsItemViewHolder(it, checkablePreviewClickListener)
                else -> error("Unknown view type $viewType")
            }
        }

    /**
     * The casts hold because getItemViewType picks the holder class from the same item type.
     */
    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        when (holder) {
            is MenuTextItemViewHolder -> holder.bind(items[position] as MenuItem)
            is MenuAttachmentsItemViewHolder -> holder.bind(items[position] as AttachmentsItem)
        }
    }

    /**
     * Перезаписать состояние, которое будет восстановлено при следующем вызове [reload].
     */
    fun restoreState(savedState: FilesSelectionListAdapterSavedState) {
        // Only stored here; it takes effect in the next reload that gets past the equality check.
        restoredState = savedState
    }

    /**
     * Сохранить состояние отображаемых в данный момент элементов списка
     * для дальнейшего восстановления с помощью [restoreState].
     */
    fun saveState(): FilesSelectionListAdapterSavedState =
        FilesSelectionListAdapterSavedState().apply {
            // Only attachment holders present in the list contribute scroll positions.
            getViewHolders().filterIsInstance<MenuAttachmentsItemViewHolder>().forEach {
                saveScrollPosition(it)
            }
        }

    /**
     * Установить новый раскрытый блок с превью.
     */
    fun setExpandedPreviewItemId(previewItemId: FilesSelectionSource?) {
        val oldExpandedPreview = expandedPreviewItemId
        // The old id is captured before it is overwritten so the animator gets both ends. Null
        // means no expanded block, and an unchanged id does not animate.
        if (oldExpandedPreview != previewItemId) {
            previewExpansionAnimator.animate(oldExpandedPreview, previewItemId, getViewHolders())
            expandedPreviewItemId = previewItemId
        }
    }
}
