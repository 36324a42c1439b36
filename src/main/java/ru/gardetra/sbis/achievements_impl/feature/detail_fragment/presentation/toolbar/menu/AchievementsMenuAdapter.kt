/*
 * Shows a list of document menu entries in a RecyclerView, one row per DocumentMenuItem, and
 * reports taps through OnItemClickListener. onCreateViewHolder inflates a row layout,
 * onBindViewHolder hands the entry and the shared listener to MenuItemHolder.bind, and the holder
 * resolves the entry's string and colour resources against the row's own context. The list is
 * fixed at construction, so the row count never changes after the adapter is built.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.menu

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements_impl.R

/**
 * Адаптер для списка меню заголовка экрана просмотра содержимого документа
 *
 * @param items - список на основании которого заполняется меню
 */
@SuppressLint("NotifyDataSetChanged")
internal class AchievementsMenuAdapter(items: List<DocumentMenuItem>, itemClickListener: OnItemClickListener):
    RecyclerView.Adapter<AchievementsMenuAdapter.MenuItemHolder>() {

    private val items: List<DocumentMenuItem> = items
    /**
     * Every holder receives this same listener on each bind; while it is null, taps on rows do
     * nothing.
     */
    private var itemClickListener: OnItemClickListener? = itemClickListener

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        holder.bind(items[position], itemClickListener)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): MenuItemHolder {
        return MenuItemHolder(LayoutInflater.from(group.context)
            .inflate(R.layout.achievements_menu_item, group, false))
    }

    /**
     *
     * @property title - название пункта меню
     * @property icon - иконка пункта меню
     *
     * @property getIcon функция получения иконки для меню
     * @property getTitle функция получения названия для меню
     *
     * @property bind функция для отрисовки данных элемента
     */
    class MenuItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val title: TextView = view.findViewById(R.id.achievements_document_menu_item_title)
        private val icon: TextView = view.findViewById(R.id.achievements_document_menu_item_icon)

        /**
         * The icon is a string resource drawn as text, so it is coloured by a ForegroundColorSpan
         * over its whole length rather than by tinting a drawable.
         */
        private fun getIcon(item: DocumentMenuItem): CharSequence {
            return SpannableString(itemView.context.resources.getString(item.iconRes)).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(itemView.context, item.iconColorRes)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        private fun getTitle(item: DocumentMenuItem): String = itemView.context.resources.getString(item.titleRes)

        /**
         * The click listener is set again on every bind, so a recycled row always reports the
         * entry it currently shows and never a previous one.
         */
        fun bind(item: DocumentMenuItem, listener: OnItemClickListener?) {
            title.text = getTitle(item)
            icon.text = getIcon(item)

            itemView.setOnClickListener {
                listener?.onItemClick(item)
            }
        }
    }


    /**
     * Receives the tapped enum constant itself, so callers can branch on it with a when.
     */
    interface OnItemClickListener {
        fun onItemClick(item: DocumentMenuItem)
    }
}
