package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor

/**
 * Поставщик вью-моделей конструктора репоста из содержимого карточки.
 */
interface RepostDataProvider {

    /** Вью-модель подписи репоста или null, если её нет. */
    fun getRepostConstructorCaptionVM(): NewsRepostConstructorCaptionVM?

    /** Вью-модель области видимости репоста или null, если её нет. */
    fun getRepostVisibilityScopeVM(): NewsRepostConstructorVisibilityScopeVM?
}
