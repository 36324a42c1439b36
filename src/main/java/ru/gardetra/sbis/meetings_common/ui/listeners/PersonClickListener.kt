package ru.gardetra.sbis.meetings_common.ui.listeners

import java.util.UUID

/**
 * Обработчик нажатий на электронную визитку
 */
interface PersonClickListener {
    /**
     * Отреагировать на нажатие на электронную визитку
     *
     * @param uuid - UUID пользователя
     */
    fun onPersonClick(uuid: UUID?)
}
