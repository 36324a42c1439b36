package ru.gardetra.sbis.forum.comment.data

import io.reactivex.functions.Function
import ru.gardetra.sbis.forums.generated.ForumTheme

/**
 * Преобразователь данных представления модели комментария
 *
 * @see ForumCommentVM
 * @see ForumTheme
 * @see Function
 * @see ForumCommentVMMapperImpl
 */
interface ForumCommentVMMapper : Function<ForumTheme, ForumCommentVM>
