package ru.gardetra.sbis.news.contract

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenEventBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

/**
 * Правило обработки ссылок на новости соцсети и их комментарии: открывает карточку новости, а если
 * в параметрах ссылки есть идентификатор комментария - этот комментарий.
 *
 * @param feature фича новостей, строящая интенты
 */
internal class NewsCommentLinkHandler(
    private val feature: NewsFeature
) : (LinkOpenEventBuilder) -> Unit {

    override fun invoke(builder: LinkOpenEventBuilder) = with(builder) {
        type = DocType.SOCNET_NEWS
        accomplishStart { preview, _ ->
            val commentUuid = UUIDUtils.fromString(preview.parameters[COMMENT_PARAM_KEY])
            commentUuid?.let { feature.getNewsShowCommentIntent(preview.docUuid, it) }
                ?: feature.getNewsIntent(preview.docUuid)
        }
    }

    private companion object {
        /** Параметр ссылки с идентификатором комментария. */
        const val COMMENT_PARAM_KEY = "comment"
    }
}
