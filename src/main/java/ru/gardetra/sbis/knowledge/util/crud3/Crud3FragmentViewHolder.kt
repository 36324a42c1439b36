package ru.gardetra.sbis.knowledge.util.crud3

import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.knowledge.util.crud3.search.SearchInputViewHolder
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView

/**
 * Базовый холдер фрагмента
 *
 * @param binding наш ViewDataBinding назначаемый в результате onCreateView. Это будет наш root view в дереве view
 * @param listView обертка над списком
 * @param scrollHelper хелпер прокрутки списка
 * @param searchInputHolder холдер строки поиска
 */
class Crud3FragmentViewHolder<Binding : ViewDataBinding>(
        val binding: Binding,
        val listView: Crud3ListView,
        val scrollHelper: ScrollHelper? = null,
        val searchInputHolder: SearchInputViewHolder? = null,
) {
}
