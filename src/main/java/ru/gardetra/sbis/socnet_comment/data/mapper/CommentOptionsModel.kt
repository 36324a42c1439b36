package ru.gardetra.sbis.socnet_comment.data.mapper

import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption

/**
 *
 * Модель для отображения дополнительных действий над комментарием с помошью шторки с опциями.
 *
 * @param topOptions список опции для верхней части шторки.
 * @param bottomOptions список дополнительных опции для нижней части шторки,
 * по умолчанию пустое значение - в нижней части шторки ничего не отображается.
 */
data class CommentOptionsModel(
    val topOptions: List<SimpleBottomSheetOption>,
    val bottomOptions: List<SimpleBottomSheetOption>? = null
)
