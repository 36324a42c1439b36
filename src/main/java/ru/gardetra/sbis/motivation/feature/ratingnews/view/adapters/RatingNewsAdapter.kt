/*
 * Adapter for the rating news list that shows two kinds of cells and a trailing load-more item.
 * Both cell types are diffed by id for identity and by equals for content. The load-more item is
 * driven by a subject: showLoadMoreProgress(Boolean) pushes a flag, and only an active
 * subscription from subscribeToLoadMoreProgress adds or removes the item.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view.adapters

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.LoadMoreVM
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.RatingFinishNewsVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.RatingNewsFeedVM

/**
 * Адаптер для списка новостей рейтинга
 *
 */
internal class RatingNewsAdapter : ViewModelAdapter() {

    /**
     * Has no initial value, so a new subscriber gets nothing until the first flag and then gets
     * the latest flag replayed.
     */
    private val hasBottomLoadMoreProgressSubject = BehaviorSubject.create<Boolean>()

    init {
        // Rows of this type count as the same item when their ids match, even if other fields
        // differ.
        registerCell(RatingFinishNewsVM::class.java, R.layout.motivation_item_rating_final_news_view) { first, second ->
            first.id == second.id
        }
        registerCell(RatingNewsFeedVM::class.java, R.layout.motivation_item_rating_news_view) { first, second ->
            first.id == second.id
        }
    }

    /**
     * Регистрирует ячейку с проверкой элементов через DiffUtils: одинаковость элементов задаётся [sameItems],
     * одинаковость содержимого - через equals
     */
    private fun <T : Any> registerCell(clazz: Class<T>, layoutId: Int, sameItems: (T, T) -> Boolean) {
        // Throws IllegalStateException when the adapter is in VIEW_MODEL_MERGE mode, so cells must
        // be registered outside that mode.
        check(mode != ViewModelAdapter.Mode.VIEW_MODEL_MERGE) { "Can't create cell for $mode" }
        val checker = object : ItemChecker.ForDiffUtils() {
            @Suppress("UNCHECKED_CAST")
            override fun areItemsTheSame(first: Any, second: Any): Boolean = sameItems(first as T, second as T)

            override fun areContentsTheSame(first: Any, second: Any): Boolean = first == second
        }
        // Keyed by class, so registering the same class again replaces the earlier entry.
        cellMap[clazz] = CellInfo(layoutId, BR.viewModel, checker)
    }

    /**
     * С помощью [hasBottomLoadMoreProgressSubject] показываем/скрываем элемент загрузки
     * @param hasNext true - показываем; false - убираем
     */
    fun showLoadMoreProgress(hasNext: Boolean) {
        hasBottomLoadMoreProgressSubject.onNext(hasNext)
    }

    /**
     * Следим за элементом [LoadMoreVM]
     * @return [Disposable]
     */
    fun subscribeToLoadMoreProgress(): Disposable = hasBottomLoadMoreProgressSubject.subscribe { hasNext ->
        if (hasNext) {
            // Calls the no-argument overload, not the Boolean method above.
            showLoadMoreProgress()
        } else removeLoadMoreProgress()
    }

    /**
     * Проверяем, является ли последний элемент, элементом загрузки
     * @return true - является; false - нет
     */
    private fun checkIfLastItemIsLoadMore(): Boolean {
        // last() throws on an empty list, which is why the caller checks isNotEmpty first.
        return items.last() is LoadMoreVM
    }

    /**
     * Удаляем элемент загрузки
     */
    private fun removeLoadMoreProgress() {
        // Removes only a trailing LoadMoreVM, so a false flag on a list without one changes
        // nothing.
        if (items.isNotEmpty() && checkIfLastItemIsLoadMore()) {
            items.removeAt(itemCount - 1)
        }
    }
}
