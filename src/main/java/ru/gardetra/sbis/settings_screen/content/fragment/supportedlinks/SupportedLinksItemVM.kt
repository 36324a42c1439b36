package ru.gardetra.sbis.settings_screen.content.fragment.supportedlinks

import android.util.SparseArray
import androidx.databinding.library.baseAdapters.BR
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.settings_screen.R

/**
 * Viewmodel для элемента настройки списка поддерживаемых ссылок
 *
 * @property paths пути для поддерживаемых ссылок
 * @property hosts домены для поддерживаемых ссылок
 */
internal class SupportedLinksItemVM(
    val paths: String,
    val hosts: String
) : UniversalBindingItem(SupportedLinksItemVM::class.java.simpleName) {

    /**
     * The layout id doubles as the view type, so every item using this layout shares one view
     * type.
     */
    override fun getViewType(): Int = R.layout.settings_screen_item_supported_links

    /**
     * The capacity is 1 because only the viewModel variable is bound, and its value is this item
     * itself.
     */
    override fun createBindingVariables() = SparseArray<Any>(1).apply {
        put(BR.viewModel, this@SupportedLinksItemVM)
    }
}
