package ru.gardetra.sbis.news.di.newslist

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

/**
 * Фабрика менеджеров коллажей персон ленты: все менеджеры используют общий пул view [pool].
 */
internal class PersonCollageLineViewManagerFactory(
    private val pool: PersonCollageLineViewPool
) : SocnetPersonCollageLineViewManager.Factory {

    override fun createManager(): SocnetPersonCollageLineViewManager = SocnetPersonCollageLineViewManager(pool)
}
