package ru.gardetra.sbis.news.data.mapper.reaction

import ru.gardetra.sbis.emotion.generated.EmotionPanel
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider

/**
 * Базовый класс для получения данных для отображения и обработки реакций в панели для моделей из ленты новостей.
 *
 * @see [Feed]
 */
abstract class BaseNewsReactionPanelDataProvider: SocnetReactionPanelDataProvider<Feed> {

    /** @SelfDocumented. */
    override fun getEmotionPanel(data: Feed): EmotionPanel = data.emotionPanel ?: EmotionPanel(data.counterId ?: data.objectId)

    /** @SelfDocumented. */
    override fun getReactionPermission(data: Feed): Permission = data.ratePermission
}
