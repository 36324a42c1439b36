package ru.gardetra.sbis.news.ui.repost

import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorCaptionVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostDataProvider
import ru.gardetra.sbis.socnet.generated.VisibilityItem

/**
 * Данные конструктора репоста.
 *
 * @property repostVisibilityMenu возможные области видимости репоста.
 * @property repostDataProvider   карточка, из содержимого которой берутся вью-модели репоста.
 */
class RepostData {

    var repostVisibilityMenu: ArrayList<VisibilityItem>? = null

    var repostDataProvider: RepostDataProvider? = null

    /** Вью-модель подписи репоста. */
    val captionVM: NewsRepostConstructorCaptionVM?
        get() = repostDataProvider?.getRepostConstructorCaptionVM()

    /** Вью-модель области видимости репоста. */
    val visibilityVM: NewsRepostConstructorVisibilityScopeVM?
        get() = repostDataProvider?.getRepostVisibilityScopeVM()
}
