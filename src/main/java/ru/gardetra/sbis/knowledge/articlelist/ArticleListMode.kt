package ru.gardetra.sbis.knowledge.articlelist

/**
 * Описывает режим работы [ArticleListFragment]
 */
enum class ArticleListMode {

    /**
     * Режим для списка статей в отдельной активности,
     * например, результаты поиска
     */
    ACTIVITY,

    /**
     * Режим для верхнего уровня списка статей в любом контейнере.
     * Запущен как корневой фрагмент
     */
    FRAGMENT_ROOT,

    /**
     * Режим для списка статей во вложенных папках
     */
    FRAGMENT_ROOT_STACK
}
