package ru.gardetra.sbis.tasks.impl.list

import androidx.annotation.Px

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper

/**
 * Зависимость списка для отображения задач другого пользователя.
 *
 * @property ownerFaceUuid          идентификатор профиля, чьи документы находятся в списке
 * @property subtitle               информация по пользователю, чьи данные отображаются в списке
 * @property photoSize              размер аватара пользователя
 * @property personControllerWrapper обертка над PersonController
 *
 * @see TasksListUserDependency
 */
internal class OtherTasksListUserDependency(
    override val ownerFaceUuid: UUID,
    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>,
    val subtitle: String,
    @Px photoSize: Int
) : TasksListUserDependency() {

    /**
     * Fixed to false: a list of another user's tasks never has a side panel, unlike the current
     * user's list, where it is passed in.
     */
    override val hasSidePanel = false

    /**
     * Размер фотографии пользователя
     */
    val photoSize: Int = photoSize
}
