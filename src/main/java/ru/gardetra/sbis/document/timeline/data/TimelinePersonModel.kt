package ru.gardetra.sbis.document.timeline.data

import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.task_common.data.FaceType

/**
 * Модель представления данных персоны.
 *
 * @property uuid                  уникальный идентификатор.
 * @property personData            данные фотографии.
 * @property name                  наименование для отображения.
 * @property type                  тип для отображения.
 * @property isMe                  является ли переданная персона текущей.
 */
data class TimelinePersonModel(
    val uuid: String,
    override val personData: PhotoData,
    override var name: String,
    val type: FaceType,
    val isMe: Boolean = false
) : PersonModel
