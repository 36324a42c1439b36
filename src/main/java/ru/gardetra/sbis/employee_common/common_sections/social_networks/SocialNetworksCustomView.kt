/*
 * Shows an employee's social network accounts as a vertical RecyclerView list and hides itself
 * when there is nothing to show. initView must run before bindData, because bindData hands the
 * list only to an installed SocialNetworksAdapter; until then, data is not displayed even though
 * the view becomes visible.
 */
package ru.gardetra.sbis.employee_common.common_sections.social_networks

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworkItem
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksAdapter

/**
 * Кастомный view для показа данных об учётных записях социальных сетей сотрудника в рамках его профиля.
 */
@ExcludeFromCoverageGenerated
class SocialNetworksCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context)
        // The list does not take part in nested scrolling with a scrolling parent.
        isNestedScrollingEnabled = false
    }

    /**
     * Привязать данные к View
     */
    fun bindData(data: List<SocialNetworkItem>) {
        // An empty list only hides the view with GONE; submitList is not called, so the adapter
        // keeps its previous items.
        visibility = if (data.isNotEmpty()) {
            (adapter as? SocialNetworksAdapter)?.submitList(data)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * проинициализировать view
     * @param clickListener слушатель клика по элементу
     */
    fun initView(clickListener: SocialNetworksAdapter.OnItemClickListener) {
        adapter = SocialNetworksAdapter(clickListener)
    }
}
