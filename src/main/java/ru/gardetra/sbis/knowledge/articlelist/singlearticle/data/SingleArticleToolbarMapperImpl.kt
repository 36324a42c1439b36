/*
 * Converts the controller's ArticleDetailsHead into SingleArticleToolbarVM, copying identifiers
 * and URLs directly and building the caption with a formatted image URL.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.data

import android.content.Context

import io.reactivex.functions.Function

import ru.gardetra.sbis.socnet_common.util.SocnetUtil
import ru.gardetra.sbis.wiki.generated.ArticleDetailsHead

/**
 * Маппер для преобразования данных отображения шапки одиночной статьи.
 *
 * @property context Контекст.
 */
internal class SingleArticleToolbarMapperImpl(private val context: Context) :
    Function<ArticleDetailsHead, SingleArticleToolbarVM> {
    /**
     * A null formatted image URL becomes an empty string, while a null caption header fails with a
     * NullPointerException because title is non-null.
     */
    override fun apply(toolbarModel: ArticleDetailsHead) = SingleArticleToolbarVM(
        baseUuid = toolbarModel.knowledgeBase,
        fileId = toolbarModel.fileId,
        caption = SingleArticleCaptionVM(
            imageUrl = SocnetUtil.formatToolbarImageUrl(context, toolbarModel.caption.photoUrl).orEmpty(),
            title = toolbarModel.caption.header!!,
            subtitle = toolbarModel.caption.subheader
        ),
        articleUrl = toolbarModel.articleUrl,
        fileUrl = toolbarModel.fileUrl,
        downloadUrl = toolbarModel.downloadUrl
    )
}
