package ru.gardetra.sbis.edo.doc.registry.shared

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Обработчик накопленного скролла списка реестра: пользователь листает документы,
 * поэтому клавиатура фрагмента скрывается.
 */
internal class AccumulatedScrollListener(
    private val fragment: Fragment,
    private val docRegistryView: DocRegistryComponentView
) : (RecyclerView) -> Unit {

    override fun invoke(recyclerView: RecyclerView) {
        KeyboardUtils.hideKeyboard(fragment.view ?: docRegistryView)
    }
}
