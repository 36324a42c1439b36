package ru.gardetra.sbis.communicator.themes_registry

import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Константы ссылки на оболочку реестра писем
 */
private const val MAIL_PATH_PREFIX = "/page/mail/"

/**
 * [E] параметр для URL, указывающий на тему.
 */
private const val MAIL_THEME_UUID_PARAMETER = "theme_id"

/**
 * [E] параметр для URL, указывающий на письмо.
 */
private const val MAIL_UUID_PARAMETER = "mail_id"

/**
 * [E] Извлекает идентификатор темы из ссылки на реестр писем.
 * @receiver объект, описывающий полученную ссылку
 * @return идентификатор темы, если сумел извлечь его из параметра ссылки или из [docUuid]
 */
fun LinkPreview.extractMailThemeUuid(): UUID? {
    (UUIDUtils.fromString(parameters[MAIL_THEME_UUID_PARAMETER])
        ?.takeIf { it != UUIDUtils.NIL_UUID }
        ?: UUIDUtils.fromString(docUuid)?.takeIf { it != UUIDUtils.NIL_UUID }
        )?.let { return it }
    // Reached when neither theme_id nor docUuid parses to a non-nil UUID; a nil theme_id falls
    // through to docUuid rather than ending the search.
    return null
}

/**
 * [E] Извлекает параметр идентификатора письма из ссылки на реестр писем.
 * @receiver объект, описывающий полученную ссылку
 * @return идентификатор письма, если сумел извлечь этот параметр из [href] или [fullUrl]
 */
fun LinkPreview.extractMailUuid(): UUID? {
    (UUIDUtils.fromString(parameters[MAIL_UUID_PARAMETER])
        ?: (href
            .takeIf { it.isNotBlank() } ?: fullUrl)
            .substringAfter(MAIL_PATH_PREFIX, "")
            .substringBefore('/')
            .substringBefore('_')
            .let(UUIDUtils::fromString)
        )
        ?.takeIf { it != UUIDUtils.NIL_UUID }
        ?.let { return it }
    // Reached when no non-nil UUID is found. The nil check follows the path fallback, so a nil
    // mail_id ends here without trying the path.
    return null
}
