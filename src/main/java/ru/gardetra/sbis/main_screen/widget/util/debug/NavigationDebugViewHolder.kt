/*
 * Fills a NavigationDebugItemBinding from one NavigationItemInfo, using the same texts as the
 * debug file output.
 */
package ru.gardetra.sbis.main_screen.widget.util.debug

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder для одного элемента списка отладки навигации.
 *
 * Класс связывает строковое представление отладки с ручным UI-биндингом.
 */
internal class NavigationDebugViewHolder(
    private val binding: NavigationDebugItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Заполняет элемент списка данными отладки.
     */
    @SuppressLint("SetTextI18n")
    fun bind(item: NavigationItemInfo, showDivider: Boolean) {
        binding.titleTextView.text = "${item.title} ${item.navxId} ${item.itemId}".trim()
        binding.visibilityTextView.text = "Скрыт вручную: ${if (item.isHiddenLocally) "да" else "нет"}"
        // isLocal wins when both flags are set; otherwise the state line is hidden and cleared, so
        // a recycled holder never keeps an earlier item's state.
        when {
            item.isLocal -> {
                binding.stateTextView.visibility = View.VISIBLE
                binding.stateTextView.text = "Локальный (нет в навигации)"
            }
            item.isMissingLocally -> {
                binding.stateTextView.visibility = View.VISIBLE
                binding.stateTextView.text = "Отсутствует локально"
            }
            else -> {
                binding.stateTextView.visibility = View.GONE
                binding.stateTextView.text = ""
            }
        }
        // The caller decides showDivider, for example to leave it off the last row.
        binding.dividerView.visibility = if (showDivider) View.VISIBLE else View.GONE
    }
}
