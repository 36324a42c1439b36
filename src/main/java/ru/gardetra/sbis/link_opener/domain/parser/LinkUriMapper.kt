package ru.gardetra.sbis.link_opener.domain.parser

import android.net.Uri
import javax.inject.Inject
import ru.gardetra.sbis.decorated_link.mapper.mapLinkPreview
import ru.gardetra.sbis.link_opener.data.InnerLinkPreview
import ru.gardetra.sbis.link_opener.data.map
import ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService
import timber.log.Timber

/**
 * Преобразует ссылку в предпросмотр: что за документ за ней стоит.
 */
internal class LinkUriMapper @Inject constructor() {

    /**
     * Предпросмотр ссылки [link].
     *
     * Свои ссылки ([isOuter] = false) разбирает сервис декорирования ссылок; чужие и те, что разобрать не
     * удалось, остаются ссылками неизвестного типа.
     *
     * @param isIntentSource ссылка пришла из интента
     * @param isOuter ссылка ведет не на свои хосты
     */
    fun map(link: String, isIntentSource: Boolean, isOuter: Boolean): InnerLinkPreview {
        val unknown = InnerLinkPreview(href = link, isOuter = isOuter, isIntentSource = isIntentSource)
        if (isOuter) return unknown
        return try {
            LinkDecoratorService.instance().getDecoratedLinkWithDetection(link)
                ?.mapLinkPreview(isIntentSource)
                ?.map()
                ?.copy(isOuter = false)
                ?: unknown
        } catch (error: Exception) {
            Timber.w(error, "Link $link is not decorated")
            unknown
        }
    }

    /** Хост ссылки [link] в нижнем регистре или пустая строка. */
    fun host(link: String): String = Uri.parse(link).host?.lowercase().orEmpty()
}
