/*
 * Shows a folder panel as a vertical stack of four views built in code: the open-folder title, a
 * compact strip, a full RecyclerView list and a bottom border. The folder list, the additional
 * command, the compact flag and the left-icon flag are kept as state. Every setter that changes
 * them calls updateItems, which rebuilds the items of whichever list is currently in use. One
 * click listener serves both lists and sends each item kind either to actionHandler or to one of
 * the internal callbacks. A long click on a folder opens a popup of the actions its type allows.
 */
package ru.gardetra.sbis.design.folders

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderActionType
import ru.gardetra.sbis.design.folders.data.model.FolderButton
import ru.gardetra.sbis.design.folders.data.model.FolderItem
import ru.gardetra.sbis.design.folders.data.model.FolderType
import ru.gardetra.sbis.design.folders.data.model.MoreButton
import ru.gardetra.sbis.design.folders.view.common.FolderItemClickListener
import ru.gardetra.sbis.design.folders.view.common.FoldersStyle
import ru.gardetra.sbis.design.folders.view.compact.FoldersCompactView
import ru.gardetra.sbis.design.folders.view.full.FoldersFullAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Панель папок: в компактном режиме - строка папок верхнего уровня с кнопками "все папки" и "Ещё",
 * в полном - список всех папок с вложенностью. Над списком - открытая папка, под ним - дополнительная команда.
 * Нажатие на папку и действия из её меню передаются в [actionHandler].
 */
class FoldersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.foldersViewTheme,
    @StyleRes defStyleRes: Int = R.style.FoldersDefaultTheme
) : LinearLayout(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr, defStyleRes) {

    /**
     * The style is read once, at construction. The colours and the starting values of the public
     * flags come from it.
     */
    private val style = FoldersStyle(getContext(), attrs, defStyleAttr, defStyleRes)

    /**
     * The title starts hidden, and only setCurrentFolder changes its visibility. Clicks go to
     * onCurrentFolderClicked and do nothing while that callback is null.
     */
    private val currentFolderView = SbisTextView(getContext()) {
        id = R.id.design_folders_current_folder
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.L.getScaleOffDimen(context))
        setTextColor(style.titleColor)
        setSingleLine(true)
        val padding = Offset.M.getDimenPx(context)
        setPadding(padding, padding, padding, padding)
        visibility = GONE
        setOnClickListener { onCurrentFolderClicked?.invoke() }
    }

    private val compactView = FoldersCompactView(getContext()).apply { id = R.id.design_folders_compact }

    private val fullAdapter = FoldersFullAdapter()

    /**
     * Starts hidden, but init ends with setCompact(false), which makes this list visible and fills
     * it.
     */
    private val fullList = RecyclerView(getContext()).apply {
        id = R.id.design_folders_full
        layoutManager = LinearLayoutManager(context)
        adapter = fullAdapter
        visibility = GONE
    }

    private val bottomBorder = View(getContext()).apply {
        id = R.id.bottom_border
        setBackgroundColor(style.borderColor)
    }

    /**
     * Panel state. Every change passes through updateItems, so both lists are always built from
     * these three values.
     */
    private var folders: List<Folder> = emptyList()
    private var additionalCommand: AdditionalCommand = AdditionalCommand.EMPTY
    private var isCompact = false

    /** Обработчик действий над папками. */
    var actionHandler: FolderActionHandler? = null

    /** Показывать ли кнопку "все папки" в начале компактного списка. */
    var isShownLeftFolderIcon: Boolean = style.isShownLeftFolderIcon
        set(value) {
            field = value
            // The "all folders" button is the head of the compact list, so the items must be
            // rebuilt.
            updateItems()
        }

    /** Показывать ли открытую папку в панели. */
    var shownCurrentFolder: Boolean = style.isShownCurrentFolder
        set(value) {
            field = value
            // Re-applies the title that is already in the view, so that its visibility is
            // recomputed with the new flag.
            setCurrentFolder(currentFolderView.text?.toString())
        }

    /** Выделять ли открытую папку дополнительным стилем (жирным начертанием). */
    var currentFolderAdditionalStyle: Boolean = false
        set(value) {
            field = value
            currentFolderView.setTypeface(null, if (value) Typeface.BOLD else Typeface.NORMAL)
        }

    internal var onAllFoldersClicked: (() -> Unit)? = null
    internal var onAdditionalCommandClicked: ((isIcon: Boolean) -> Unit)? = null
    internal var onCurrentFolderClicked: (() -> Unit)? = null

    /**
     * Shared by the compact view and the full adapter, so both lists route clicks the same way.
     */
    private val itemClickListener = object : FolderItemClickListener {
        override fun onItemClicked(item: FolderItem) {
            when (item) {
                is Folder -> actionHandler?.handleAction(FolderActionType.CLICK, item.id, item.title)
                is AdditionalCommand -> onAdditionalCommandClicked?.invoke(false)
                // Both service buttons lead to the same callback: opening the list of all folders.
                FolderButton, MoreButton -> onAllFoldersClicked?.invoke()
            }
        }

        override fun onItemLongClicked(item: FolderItem) {
            // Only real folders have a menu. Long clicks on commands and buttons are ignored.
            if (item is Folder) showFolderMenu(item)
        }
    }

    init {
        orientation = VERTICAL
        setBackgroundColor(style.backgroundColor)
        addView(currentFolderView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(compactView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(fullList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The border is as tall as the screen density truncated to an int, but never less than 1
        // px. For example, density 2.75 gives 2 px and density 0.75 gives 1 px.
        addView(bottomBorder, LayoutParams(LayoutParams.MATCH_PARENT, resources.displayMetrics.density.toInt().coerceAtLeast(1)))
        compactView.setItemClickListener(itemClickListener)
        fullAdapter.clickListener = itemClickListener
        setBorderHidden(style.isBorderHidden)
        // Sets the starting visibility of both lists and fills the full one. Callers switch to
        // compact mode later through setCompact(true).
        setCompact(false)
    }

    /** Показать папки [folders]. */
    fun setFolders(folders: List<Folder>) {
        this.folders = folders
        updateItems()
    }

    /** Показать дополнительную команду [command]. */
    fun setAdditionalCommand(command: AdditionalCommand) {
        additionalCommand = command
        updateItems()
    }

    /** Компактный ([compact]) или полный режим. */
    fun setCompact(compact: Boolean) {
        isCompact = compact
        compactView.visibility = if (compact) VISIBLE else GONE
        fullList.visibility = if (compact) GONE else VISIBLE
        updateItems()
    }

    /** Показать открытую папку [title]; null - папка не открыта. */
    fun setCurrentFolder(title: String?) {
        currentFolderView.text = title
        // Shown only when there is a title and shownCurrentFolder is on. Otherwise it is hidden,
        // and the text is still stored.
        currentFolderView.visibility = if (title != null && shownCurrentFolder) VISIBLE else GONE
    }

    /** Скрыть ли разделитель под панелью. */
    fun setBorderHidden(hidden: Boolean) {
        bottomBorder.visibility = if (hidden) GONE else VISIBLE
    }

    public override fun onSaveInstanceState(): Parcelable? = super.onSaveInstanceState()

    public override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    private fun updateItems() {
        // The command is dropped when it equals EMPTY. Because this is data class equality, any
        // command with an empty title and type NONE counts as absent too.
        val command = additionalCommand.takeIf { it != AdditionalCommand.EMPTY }
        if (isCompact) {
            val items = mutableListOf<FolderItem>()
            if (isShownLeftFolderIcon) items += FolderButton
            // Only folders at depth 0 go into the strip, and at most MAX_COMPACT_FOLDERS of them.
            // MoreButton is added when folders are left out. For example, 12 top-level folders
            // give 10 folders plus More. Three top-level folders and two nested ones give 3
            // folders plus More.
            val topLevel = folders.filter { it.depthLevel == 0 }
            items += topLevel.take(MAX_COMPACT_FOLDERS)
            if (topLevel.size > MAX_COMPACT_FOLDERS || folders.size > topLevel.size) items += MoreButton
            command?.let { items += it }
            compactView.setItems(items)
        } else {
            // Full mode shows every folder in the given order, with the command, if present, as
            // the last item.
            fullAdapter.submitList(folders + listOfNotNull(command))
        }
    }

    private fun showFolderMenu(folder: Folder) {
        // The type decides the menu. EDITABLE gets three actions and SHARED gets one. Every other
        // type gets no popup at all.
        val actions = when (folder.type) {
            FolderType.EDITABLE -> listOf(FolderActionType.CREATE, FolderActionType.RENAME, FolderActionType.DELETE)
            FolderType.SHARED -> listOf(FolderActionType.UNSHARE)
            else -> emptyList()
        }
        if (actions.isEmpty()) return
        // The popup is anchored to the view tagged with the folder id. If no such view is found,
        // it is anchored to the panel itself.
        val anchor = findViewWithTag<View>(folder.id) ?: this
        PopupMenu(context, anchor, Gravity.START).apply {
            // Each menu item id is its index in actions, so the click handler maps it back with
            // actions[item.itemId].
            actions.forEachIndexed { index, action -> menu.add(0, index, index, actionTitle(action, folder)) }
            setOnMenuItemClickListener { item ->
                actionHandler?.handleAction(actions[item.itemId], folder.id, folder.title)
                true
            }
        }.show()
    }

    /**
     * The else branch produces the unshare title, which includes the folder name. The menus built
     * above never contain CLICK.
     */
    private fun actionTitle(action: FolderActionType, folder: Folder): String = when (action) {
        FolderActionType.CREATE -> context.getString(R.string.design_folders_create_dialog_confirm)
        FolderActionType.RENAME -> context.getString(R.string.design_folders_edit_dialog_confirm)
        FolderActionType.DELETE -> context.getString(R.string.design_folders_delete_dialog_confirm)
        else -> context.getString(R.string.design_folders_cancel_folder_sharing_message, folder.title)
    }

    private companion object {
        /**
         * The maximum number of top-level folders shown in compact mode before MoreButton is
         * added.
         */
        const val MAX_COMPACT_FOLDERS = 10
    }
}
