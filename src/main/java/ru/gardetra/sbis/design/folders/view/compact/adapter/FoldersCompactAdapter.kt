package ru.gardetra.sbis.design.folders.view.compact.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.folders.R
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderButton
import ru.gardetra.sbis.design.folders.data.model.FolderItem
import ru.gardetra.sbis.design.folders.data.model.MoreButton
import ru.gardetra.sbis.design.folders.view.common.FolderCompactDiffCallback
import ru.gardetra.sbis.design.folders.view.common.FolderItemClickListener
import ru.gardetra.sbis.design.folders.view.common.FoldersStyle
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Адаптер компактного списка папок: кнопка папок, папки с количеством записей, "Ещё" и дополнительная команда.
 */
class FoldersCompactAdapter : ListAdapter<FolderItem, FoldersCompactAdapter.ItemViewHolder>(FolderCompactDiffCallback()) {

    /** Слушатель нажатий. */
    var clickListener: FolderItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        val style = FoldersStyle(context)
        val padding = Offset.S.getDimenPx(context)
        val view = SbisTextView(context) {
            id = R.id.design_folders_item_compact
            gravity = Gravity.CENTER_VERTICAL
            setSingleLine(true)
            setPadding(0, padding, 0, padding)
            if (viewType == TYPE_FOLDER_BUTTON) {
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                text = SbisMobileIcon.Icon.smi_folder.character.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.L.getDimen(context))
                setTextColor(style.folderButtonColor)
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOffDimen(context))
                setTextColor(
                    when (viewType) {
                        TYPE_MORE -> style.moreButtonColor
                        TYPE_COMMAND -> style.additionalCommandColor
                        else -> style.titleColor
                    }
                )
            }
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView as SbisTextView
        when (item) {
            is Folder -> view.text = if (item.totalContentCount > 0) "${item.title} ${item.totalContentCount}" else item.title
            is AdditionalCommand -> view.text = item.title
            MoreButton -> view.text = view.context.getString(R.string.design_folder_more)
            FolderButton -> Unit
        }
        view.setOnClickListener { clickListener?.onItemClicked(item) }
        view.setOnLongClickListener {
            clickListener?.onItemLongClicked(item)
            clickListener != null
        }
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Folder -> TYPE_FOLDER
        is AdditionalCommand -> TYPE_COMMAND
        MoreButton -> TYPE_MORE
        FolderButton -> TYPE_FOLDER_BUTTON
    }

    /** Холдер элемента компактного списка. */
    class ItemViewHolder(view: SbisTextView) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_FOLDER = 0
        const val TYPE_COMMAND = 1
        const val TYPE_MORE = 2
        const val TYPE_FOLDER_BUTTON = 3
    }
}
