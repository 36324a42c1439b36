/*
 * Builds the comment block of a notification template from a JsonViewModel. The text is taken
 * first, then font size and text color are parsed from their own keys, and the background color
 * from a separate key. Caller-supplied values are passed in as the defaults for each parse.
 */
package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CommentVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CustomizableTextVM
import ru.gardetra.sbis.notification_ui.feature.item.util.defaultColorAttr
import ru.gardetra.sbis.notification_ui.feature.item.util.parseBackgroundColor
import ru.gardetra.sbis.notification_ui.feature.item.util.parseFontSize
import ru.gardetra.sbis.notification_ui.feature.item.util.parseTextColor
import ru.gardetra.sbis.notification_ui.feature.item.util.transparentBackgroundColor

/**
 * Маппер данных для комментария шаблона.
 */
class CommentMapper {

    /**
     * Преобразует информацию для комментария к шаблону из [JsonViewModel].
     * @return [CommentVM] или null, если отсутствует комментарий.
     */
    fun map(
        vm: JsonViewModel,
        size: FontSize = FontSize.M,
        color: Int = defaultColorAttr,
        defaultText: CharSequence? = null,
        defaultBackgroundColor: SbisColor = transparentBackgroundColor,
    ): CommentVM? {
        // A non-null defaultText takes priority over the "comment" value in the JSON. If
        // defaultText is null and the lookup also gives null, the method returns null and no
        // comment is shown.
        val commentText = defaultText ?: vm.getAsStringNonEmpty(COMMENT_KEY) ?: return null
        // Size and color are passed as defaults to parsing of "commentSize" and "commentColor".
        val comment = CustomizableTextVM(
            text = commentText,
            size = vm.parseFontSize(defaultSize = size, key = COMMENT_SIZE_KEY),
            color = vm.parseTextColor(defaultColor = color, key = COMMENT_COLOR_KEY)
        )
        // The background falls back to defaultBackgroundColor, which is transparent unless the
        // caller overrides it.
        val backgroundColor = vm.parseBackgroundColor(defaultColor = defaultBackgroundColor, key = COMMENT_BG_COLOR_KEY)
        return CommentVM(
            comment,
            backgroundColor
        )
    }
}
