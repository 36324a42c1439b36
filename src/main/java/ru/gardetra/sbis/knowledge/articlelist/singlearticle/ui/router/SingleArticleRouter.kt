package ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.router

import java.util.UUID

import ru.gardetra.sbis.socnet_common.router.SocnetRouter

/**
 * Объявляет интерфейс роутера для экрана полноценной статьи.
 */
interface SingleArticleRouter : SocnetRouter {

    /**
     * Заменяем открытую статью базой знаний.
     * @param uuid идентификатор, передаваемый как baseUuid в модель списка статей.
     */
    fun replaceToKnowledgeBase(uuid: UUID)
}
