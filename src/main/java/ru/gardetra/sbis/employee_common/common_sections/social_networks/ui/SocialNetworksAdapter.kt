package ru.gardetra.sbis.employee_common.common_sections.social_networks.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonSocialNetworkItemBinding

/**
 * Адаптер для списка ссылок на профиль в социальных сетях.
 *
 * @property listener слушатель событий элемента списка ссылок на профиль в социальных сетях.
 *
 */
@ExcludeFromCoverageGenerated
class SocialNetworksAdapter(
    val listener: OnItemClickListener
) : ListAdapter<SocialNetworkItem, SocialNetworksAdapter.SocialNetworkVH>(diffCallback) {

    override fun onBindViewHolder(holder: SocialNetworkVH, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialNetworkVH {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = EmployeeCommonSocialNetworkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SocialNetworkVH(binding)
    }

    /**
     *  Слушатель событий нажатия на элементе списка ссылок на профили в социальных сетях.
     */
    interface OnItemClickListener {

        /**
         * Обработчик событий нажатия на определённом элементе списка.
         * @param value значение выбранного элемента списка
         */
        fun onItemClick(value: String)

        /**
         * Обработчик событий долгого нажатия на определённом элементе списка.
         * @param value значение выбранного элемента списка
         */
        fun onLongClick(value: String)
    }

    /**
     * One stateless diffCallback is shared by every adapter instance.
     */
    private companion object {

        /** Утилитный класс для сравнения двух объектов классов списка ссылок профиля на социальные сети. */
        val diffCallback = object : DiffUtil.ItemCallback<SocialNetworkItem>() {

            // Item identity is the url alone, so two entries with the same url count as the same
            // item for DiffUtil.
            override fun areItemsTheSame(oldItem: SocialNetworkItem, newItem: SocialNetworkItem): Boolean {
                return oldItem.url == newItem.url
            }

            override fun areContentsTheSame(oldItem: SocialNetworkItem, newItem: SocialNetworkItem): Boolean {
                // Data class equality compares icon, name and url, so a change in any of them
                // rebinds the row.
                return oldItem == newItem
            }
        }
    }

    /**
     * ViewHolder элемента списка ссылок на профиль в социальных сетях.
     *
     * @property binding байндинг вью элемента списка ссылок на профиль в социальных сетях.
     *
     */
    @ExcludeFromCoverageGenerated
    inner class SocialNetworkVH(private val binding: EmployeeCommonSocialNetworkItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Связать данные и ViewHolder.
         */
        fun bind(item: SocialNetworkItem) {
            binding.employeeCommonSocialNetworkIcon.setSabyIcon(item.icon)
            binding.employeeCommonSocialNetworkName.text = item.name
            // Listeners are replaced on every bind because holders are recycled; each closure
            // captures only the current item's url.
            binding.root.setOnClickListener {
                listener.onItemClick(item.url)
            }
            binding.root.setOnLongClickListener {
                listener.onLongClick(item.url)
                // Returning true consumes the long press, so a normal click is not also delivered
                // for the same touch.
                return@setOnLongClickListener true
            }
        }
    }
}
