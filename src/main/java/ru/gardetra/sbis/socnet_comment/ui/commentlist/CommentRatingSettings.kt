package ru.gardetra.sbis.socnet_comment.ui.commentlist

import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.view.DefaultRatingStyleFactory
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Параметры, необходимые для отображения рейтинга сообщения
 * @param actionBlockSettingsFactory фабрика создания конфигурации блока действий для подписчика контента
 * @param ratingStyleFactory фабрика определения стилей для панели рейтинга
 */
class CommentRatingSettings(
        val actionBlockSettingsFactory: ActionBlockSettings.Factory,
        val ratingStyleFactory: RatingStyleFactory = DefaultRatingStyleFactory()
)
