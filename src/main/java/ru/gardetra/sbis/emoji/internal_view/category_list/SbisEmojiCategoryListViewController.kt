package ru.gardetra.sbis.emoji.internal_view.category_list

import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Контроллер, управляющий [SbisEmojiCategoryListView].
 */
internal interface SbisEmojiCategoryListViewController {
    /**
     * Инициализация контроллера.
     *
     * @param view    представление, контроллером которого является данный объект
     * @param adapter адаптер, используемый представлением
     */
    fun init(view: SbisEmojiCategoryListView, adapter: CategoryListAdapter)

    /**
     * Выполнить раскладку представления.
     */
    fun layout()

    /**
     * Задает список доступных категорий.
     *
     * @param categories список категорий для отображения
     */
    fun setCategories(categories: List<SbisEmojiCategoryViewModel>)

    /**
     * Задает выбранную категорию.
     *
     * @param categoryId идентификатор выбранной категории
     */
    fun setSelectedCategory(categoryId: String)
}
