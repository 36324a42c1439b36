package ru.gardetra.sbis.crud4.hierarchy_storage

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Интерфейс для предоставления viewModel списка.
 * @param SOURCE_ITEM тип элементов таблицы.
 * @param ID тип идентификатора записей.
 * @param FILTER тип фильтра, через который задается параметризация запроса к данным.
 */
interface CollectionViewModelProvider<FILTER, SOURCE_ITEM : IdentifierProtocol<ID>, PATH_MODEL, ID> {

    /**
     * Предоставляет viewModel для рида-чтения.
     *
     * По умолчанию не реализовано.
     *
     * @return viewModel для рида-чтения.
     * @see ListComponentViewViewModel
     */
    @Deprecated(message = "Не использовать переопределение и вызов метода, оставлен для обратной совместимости", replaceWith = ReplaceWith("createViewModel(owner: ViewModelStoreOwner)"))
    fun createViewModel(): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, ID> =
        TODO()

    /**
     * Предоставляет viewModel для рида-чтения.
     *
     * Обязательно к реализации. По умолчанию делегирует устаревшему [createViewModel] без параметров.
     * @param owner владелец жизненного цикла модели.
     * @return viewModel для рида-чтения.
     * @see ListComponentViewViewModel
     */
    fun createViewModel(owner: ViewModelStoreOwner): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, ID> =
        @Suppress("DEPRECATION")
        createViewModel()
}
