package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor

/**
 * Обработчик нажатия на строку выбора области видимости репоста.
 */
interface RepostVisibilityScopeClickHandler {

    /** Нажата строка области видимости [vm]. */
    fun onVisibilityScopeClick(vm: NewsRepostConstructorVisibilityScopeVM)
}
