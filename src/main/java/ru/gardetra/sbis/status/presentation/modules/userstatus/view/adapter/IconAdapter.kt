/*
 * Shows a fixed array of icons in a RecyclerView and tracks one selected position, where -1 means
 * nothing is selected. Each IconHolder reports a click through OnIconClickListener. The adapter
 * implements that listener by writing selectedPosition. The setter refreshes only the old and new
 * rows, and onBindViewHolder marks a row selected when its position equals selectedPosition.
 * setSelectedIcon maps an icon to its index, and selectedIcon maps the index back to an icon.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.view.IconicsImageView
import ru.gardetra.sbis.status.R

/**
 * Адаптер, управляющий отображением списка значков в пикере значка.
 *
 */
internal class IconAdapter(
    private val mIcons: Array<IIcon>,
    private val mIconColor: ColorStateList
) : RecyclerView.Adapter<IconAdapter.IconHolder>(), OnIconClickListener {

    internal companion object {
        private const val NO_POSITION = -1
    }

    /**
     * Setting a new value redraws only the rows that change: moving from 2 to 5 calls
     * notifyItemChanged(2) and then notifyItemChanged(5). Assigning the current value again does
     * nothing.
     */
    var selectedPosition: Int = NO_POSITION
        set(position) {
            val oldPosition = field
            if (position != oldPosition) {
                field = position
                // NO_POSITION has no row to redraw, so it is skipped on either side of the change.
                if (oldPosition != NO_POSITION) {
                    notifyItemChanged(oldPosition)
                }
                if (field != NO_POSITION) {
                    notifyItemChanged(field)
                }
            }
        }

    /**
     * Null while the position is NO_POSITION. Otherwise it indexes mIcons directly, so a position
     * outside the array throws.
     */
    val selectedIcon: IIcon?
        get() {
            val selectedPosition = selectedPosition
            return when (selectedPosition) {
                NO_POSITION -> null
                else -> mIcons[selectedPosition]
            }
        }

    override fun onIconClick(position: Int) {
        selectedPosition = position
    }

    /**
     * A null icon leaves the current selection untouched. A non-null icon first clears the
     * selection and then selects the first equal entry, so an icon missing from mIcons ends with
     * nothing selected.
     */
    fun setSelectedIcon(icon: IIcon?) {
        icon?.let {
            selectedPosition = NO_POSITION
            for (i in mIcons.indices) {
                if (icon == mIcons[i]) {
                    selectedPosition = i
                    // Stops at the first match, so duplicate icons resolve to the lowest index.
                    return@let
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mIcons.size
    }

    override fun onBindViewHolder(
        holder: IconHolder,
        position: Int
    ) {
        holder.bind(
            mIcons[position],
            selectedPosition == position
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IconHolder {
        return IconHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.status_item_icon,
                parent,
                false
            ),
            mIconColor,
            this
        )
    }

    /**
     * ViewHolder для элемента значка.
     */
    internal class IconHolder(
        itemView: View,
        private val iconColor: ColorStateList,
        listener: OnIconClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        private val iconView: IconicsImageView = itemView.findViewById(R.id.icon_view)!!

        init {
            // The position is read when the click happens, not when the row is bound, so it
            // follows moved items. RecyclerView.NO_POSITION is -1, the same value as NO_POSITION,
            // so clicking an unbound holder clears the selection.
            itemView.setOnClickListener { listener.onIconClick(bindingAdapterPosition) }
        }

        /**
         * Загрузить в поле для значка вью [icon] с цветом из [iconColor]
         * или в случае отсутствия значка очистить поле.
         * Состояние пункта [itemView] будет установлено в указанное [isSelected].
         */
        fun bind(
            icon: IIcon?,
            isSelected: Boolean
        ) {
            // A null icon clears the image. Otherwise a new tinted drawable is built on every
            // bind.
            iconView.setIcon(icon?.let { createDrawable(itemView.context, it, iconColor) })
            itemView.isSelected = isSelected
        }

        private companion object {

            /**
             * Создать иконку со значком [icon] в цвете [iconColor] для контекста [context].
             */
            fun createDrawable(
                context: Context,
                icon: IIcon,
                iconColor: ColorStateList
            ): IconicsDrawable {
                return IconicsDrawable(context).apply {
                    icon(icon)
                    setTintList(iconColor)
                }
            }
        }
    }
}
