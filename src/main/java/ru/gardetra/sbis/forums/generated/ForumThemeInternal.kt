package ru.gardetra.sbis.forums.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Внутренняя сущность темы форума.
 *
 * @property theme идентификатор темы форума.
 * @property title заголовок темы.
 * @property syncStatus состояние синхронизации.
 * @property groupId идентификатор группы, к которой принадлежит тема.
 * @property entityId идентификатор сущности, к которой принадлежит тема.
 * @property authorId идентификатор автора темы.
 * @property entityKind тип сущности, к которой относится тема.
 * @property externalUrl внешний url.
 * @property commentAccessLevel уровень доступа к комментариям.
 */
@Keep
data class ForumThemeInternal(
    var theme: UUID,
    var title: String = "",
    var syncStatus: Short = 0,
    var groupId: UUID,
    var entityId: UUID? = null,
    var authorId: UUID? = null,
    var entityKind: Short = 0,
    var externalUrl: String = "",
    var commentAccessLevel: Short = 0
) {
}
