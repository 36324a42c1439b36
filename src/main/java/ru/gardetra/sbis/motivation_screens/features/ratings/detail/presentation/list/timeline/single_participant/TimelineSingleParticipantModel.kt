package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.single_participant

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.TimelineModel

/**
 * Модель деталей вилки для одного участника.
 *
 * @param title наименование начисленного приза
 * @param comment комментарий к начисленному призу
 * @param receiveDate дата начисления
 * @param name имя участника
 * @param position должность участника
 * @param photo фотография участника
 */
internal data class TimelineSingleParticipantModel(
    override val title: String,
    override val comment: String,
    override val receiveDate: String,
    val name: String,
    val position: String,
    val photo: PhotoData,
) : TimelineModel
