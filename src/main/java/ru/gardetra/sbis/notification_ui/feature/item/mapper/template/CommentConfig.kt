package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import android.content.Context
import androidx.annotation.AttrRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.feature.item.util.defaultColorAttr
import ru.gardetra.sbis.notification_ui.feature.item.util.transparentBackgroundColor

/**
 * Конфиг для получения данных комментария шаблона.
 *
 * @param textColorAttr аттрибут для определения цвета комментария.
 * @param backgroundColor - цвет фона комментария в виде [SbisColor].
 * @param commentTextMapper - маппер для определения текста комменария
 *  из [JsonViewModel]. По умолчанию текст берется из "comment".
 * @param textColorMapper маппер для определения цвета комментария из [JsonViewModel].
 *  По умолчанию цвет берется из параметра "commentColor".
 */
data class CommentConfig(
    @AttrRes val textColorAttr: Int = defaultColorAttr,
    val backgroundColor: SbisColor = transparentBackgroundColor,
    val commentTextMapper: ((vm: JsonViewModel, context: Context) -> CharSequence?)? = null,
    val textColorMapper: ((vm: JsonViewModel, context: Context) -> Int?)? = null
)
