package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

/**
 * Зависимость списка задач текущего пользователя.
 *
 * @param ownerFaceUuid  идентификатор профиля, чьи документы находятся в списке
 * @param hasSidePanel признак наличия боковой панели
 * @param fromMeText     текст вкладки задач «от меня»
 * @param onMeText       текст вкладки задач «на мне»
 *
 * @see TasksListUserDependency
 */
internal class MyTasksListUserDependency(
    override val ownerFaceUuid: UUID,
    override val hasSidePanel: Boolean,
    val fromMeText: String,
    val onMeText: String
) : TasksListUserDependency()
