package ru.gardetra.sbis.achievements.feature.publication.ui.view

import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationRecipient
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**Количество строк при свернутом состоянии спойлера с отделами*/
const val DEFAULT_DEPARTMENTS_MAX_LINE: Int = 3

/**
 * Модель представления
 *
 * @property publicationInfo информация о публикации
 * @property sender если [sender] имеет значение, то блок отправителя видим
 * @property collageModel если [collageModel] имеет значение, то блок коллажа получателей видим
 * @property singleRecipient если [singleRecipient] имеет значение, то блок получателя видим
 * @property departmentsModel [DepartmentsModel]
 * @property allowCommentIsEnabled переключатель "разрешить комментировать публикацию"
 * @property allowEstimateIsEnabled переключатель "разрешить оценивать публикацию"
 * @property recipientsWallIsVisible если данное поле имеет значение true, то блок стены получателей видим
 * @property applyButtonState состояние кнопки применения настроек
 *
 * */
internal data class Model(
    val publicationInfo: PublicationInfo,
    val sender: PublicationRecipient?,
    val collageModel: CollageModel?,
    val singleRecipient: PublicationRecipient?,
    val departmentsModel: DepartmentsModel,
    val allowCommentIsEnabled: Boolean,
    val allowEstimateIsEnabled: Boolean,
    val applyButtonState: SbisButtonState
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and componentN, yet
     * copy() recomputes it because copy runs the constructor. It is true when either recipient
     * block is present: collage only or single recipient only gives true, both null gives false.
     */
    val recipientsWallIsVisible: Boolean = collageModel != null || singleRecipient != null
}
