/*
 * Forwards both calls unchanged to the LinkDecoratorService instance, which is fetched through
 * instance() on every call. No state is kept here.
 */
package ru.gardetra.sbis.decorated_link

import ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Реализация [LinkDecoratorServiceRepository] через сервис декорирования ссылок.
 */
class LinkDecoratorServiceRepositoryImpl : LinkDecoratorServiceRepository {

    override fun toJson(text: String): String = LinkDecoratorService.instance().toJson(text)

    override fun isInternalLink(url: String): Boolean = LinkDecoratorService.instance().isInternalLink(url)
}
