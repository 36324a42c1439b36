package ru.gardetra.sbis.knowledge.articlelist.host.ui.router

import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

/**
 * Интерфейс роутера для навигации в рамках команды статей.
 */
public interface ArticleHostRouter {
    /**
     * Метод для обработки нажатия кнопки "Назад" внутри команды.
     * Осуществляет переключение между фрагментами внутри команды либо разворачивает бэкстек.
     * @return true - если в рамках команды нужно было что-то делать, иначе - false, например, если находимся на корне
     */
    public fun handleBackPress(): Boolean

    /**
     * Метод для сообщения о произошедшем изменении фильтра.
     */
    public fun handleFilterChanged()

    /**
     * Переключиться на экран списка статей без возможности обратной навигации.
     */
    public fun switchToListFolderScreen(articleAnchor: ArticleAnchor?)

    /**
     * Переключиться на экран списка статей. Без обратной возможности возврата.
     * @param searchQuery свойства для поиска
     */
    public fun switchToListScreen(searchQuery: ArticleListSearchQuery? = null)

    /**
     * Переключиться на экран списка статей. С обратной возможности возврата
     *
     * @param articleAnchor свойства закорепленной папки для поиска
     */
    public fun switchToListSearchScreen(articleAnchor: ArticleAnchor)

    /**
     * Переключиться на экран сниппетов.
     */
    public fun switchToSnippetScreen()

    /**
     * Метод-функция для очистки состояния.
     */
    public fun dispose()
}
