/*
 * Builds a ForumCommentVM from a ForumTheme, which is how ForumCommentInteractorImpl converts
 * controller results in read and refresh. Caption fields give the title, subtitle, image and file
 * id. The image URL and external URL are formatted by the SocnetUtil and UrlUtils helpers, and the
 * permission is converted with toForumPermission.
 */
package ru.gardetra.sbis.forum.comment.data

import android.content.Context
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.forums.generated.ForumTheme
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.socnet.generated.CaptionExternalItemKind
import ru.gardetra.sbis.socnet_common.util.SocnetUtil

/**
 * Реализация преобразователя данных представления модели комментария
 *
 * @property context контекст
 *
 * @see ForumCommentVM
 * @see ForumTheme
 * @see ForumCommentVMMapper
 */
internal class ForumCommentVMMapperImpl(private val context: Context) : ForumCommentVMMapper {

    /** @SelfDocumented */
    override fun apply(model: ForumTheme): ForumCommentVM {
        // A file id is kept only when the caption refers to a wiki article. Any other kind yields
        // null.
        val fileId = if (model.caption.externalItemKind == CaptionExternalItemKind.WIKI_ARTICLE) {
            model.caption.externalItemUuid
        } else {
            null
        }
        // An access level value that fromValue does not recognise falls back to FULL, which
        // getMessageRes turns into the empty-list message.
        val commentAccessLevel = ForumCommentAccessLevel.fromValue(model.commentAccessLevel) ?: ForumCommentAccessLevel.FULL
        // A null caption header throws here. Inside the interactor's map, that error reaches
        // subscribers through onError.
        return ForumCommentVM(
                title = model.caption.header!!,
                imageUrl = SocnetUtil.formatToolbarImageUrl(context, model.caption.photoUrl),
                subtitle = model.caption.subheader,
                externalUrl = UrlUtils.formatUrl(model.externalUrl),
                fileId = fileId,
                commentPermission = model.commentPermission.toForumPermission(),
                commentAccessLevel = commentAccessLevel
        )
    }
}
