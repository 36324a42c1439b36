package ru.gardetra.sbis.news.contract

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.config.NewsToolbarBehavior
import ru.gardetra.sbis.info_decl.news.ui.config.wall.WallNewsConfiguration

/**
 * Фича "Новости": экраны и интенты модуля.
 */
interface NewsFeature : NewsListFragmentProvider, NewsActivityProvider {

    /** Список новостей с тулбаром из настроек модуля. */
    fun getConfigNewsListFragment(): Fragment

    /** Стена новостей канала [channelUuid]. */
    fun getWallNewsListFragment(channelUuid: UUID, toolbarBehaviorFactory: NewsToolbarBehavior.Factory?): Fragment

    /** View стены новостей по настройке [config] для экрана [host]. */
    fun getWallNewsLayout(host: Fragment, config: WallNewsConfiguration): View

    /** Карточка новости [newsUuid]. */
    fun getNewsCardFragment(newsUuid: String): Fragment

    /** Карточка новости по аргументам [args]. */
    fun getNewsCardFragment(args: Bundle?): Fragment

    /** Интент карточки новости [newsUuid], открытой на комментариях. */
    fun getNewsSectionCommentIntent(newsUuid: String): Intent

    /** Интент карточки новости [newsUuid] о поощрении ([positive]) или взыскании. */
    fun getNewsMotivationIntent(newsUuid: String, positive: Boolean): Intent

    /** Интент [ru.gardetra.sbis.news.NewsActivity] с расширенными параметрами. */
    fun getNewsActivityIntent(
        newsUuid: String,
        messageUuid: UUID?,
        dialogUuid: UUID?,
        personUuid: UUID?,
        personName: String?
    ): Intent
}
