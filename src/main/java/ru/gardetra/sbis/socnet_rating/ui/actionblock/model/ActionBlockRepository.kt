package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.socnet.generated.EmotionType
import ru.gardetra.sbis.socnet.generated.RatingPanel
import ru.gardetra.sbis.socnet.generated.RatingPanelParams
import java.util.UUID

/**
 * Репозиторий хранения данных модели [RatingPanel].
 */
interface ActionBlockRepository : CRUDRepository<RatingPanel> {
    /**
     * Устанавливает пользовательскую оценку на заданный уровень [type].
     *
     * @return статус выполнения команды.
     */
    fun setMyEmotion(uuid: UUID, type: EmotionType): CommandStatus

    /**
     * Конфигуриует [RatingPanelParams] по [uuid], [personFitCount] и [objectActionTag]
     */
    fun configureRatingParams(
        uuid: UUID,
        personFitCount: Int,
        objectActionTag: String? = null
    ): RatingPanelParams
}
