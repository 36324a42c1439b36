@file:JvmName("ThemeParticipantListItemKt")

package ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model

import ru.gardetra.sbis.communicator.common.data.mapper.getAsNative
import ru.gardetra.sbis.communicator.common.util.mapPersonDecorationToInitialsStubData
import ru.gardetra.sbis.communicator.generated.ParticipantRole
import ru.gardetra.sbis.communicator.generated.ThemeParticipant as ControllerThemeParticipant
import ru.gardetra.sbis.communicator.generated.ThemeParticipantFolder as ControllerThemeParticipantFolder
import ru.gardetra.sbis.communicator.generated.ThemeParticipantListItem as ControllerThemeParticipantListItem
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Создает модельный объект участника синхронного чата из нативного [ControllerThemeParticipant].
 *
 * [this] - Объект, из которого создается модельный объект
 * [highlights] - Позиция начала подсвечиваемой строки в имении
 */
fun ControllerThemeParticipant.asListItemNative(highlights: List<Int>): ThemeParticipantListItem.ThemeParticipant =
    ThemeParticipantListItem.ThemeParticipant(
        this.employee.getAsNative(),
        this.role,
        this.employee.person.photoDecoration.mapPersonDecorationToInitialsStubData(),
        highlights
    )

/**
 * Создает модельный объект папки с участниками из нативного [ControllerThemeParticipantFolder].
 *
 * [this] - Объект, из которого создается модельный объект
 * [highlights] - Позиция начала подсвечиваемой строки в имении
 */
fun ControllerThemeParticipantFolder.asNative(highlights: List<Int>): ThemeParticipantListItem.ThemeParticipantFolder =
    ThemeParticipantListItem.ThemeParticipantFolder(
        this.uuid,
        this.name,
        this.count,
        highlights
    )

/**
 * Создает модельный объект участника синхронного чата из нативного [EmployeeProfile].
 *
 * [this] - Нативный объект, из которого создается модельный объект
 */
fun EmployeeProfile.getAsListItemNative(): ThemeParticipantListItem.ThemeParticipant {
    // EmployeeProfile carries no role, so every participant built here is a MEMBER and has no name
    // highlights.
    return ThemeParticipantListItem.ThemeParticipant(
        this.getAsNative(),
        ParticipantRole.MEMBER,
        this.person.photoDecoration.mapPersonDecorationToInitialsStubData()
    )
}

/**
 * Создает модельный элемент списка участников (участника или папку) из нативного [ControllerThemeParticipantListItem].
 *
 * [this] - Нативный объект, из которого создается модельный объект
 */
fun ControllerThemeParticipantListItem.getAsNative(): ThemeParticipantListItem {
    // The participant is checked first, so if both fields are set the folder is ignored. The same
    // nameHighlight list goes to whichever item is built. If neither field is set,
    // IllegalArgumentException is thrown, which aborts mapping of the whole list that contains the
    // item.
    return if (this.themeParticipant != null)
        this.themeParticipant!!.asListItemNative(this.nameHighlight)
    else if (this.themeParticipantFolder != null)
        this.themeParticipantFolder!!.asNative(this.nameHighlight)
    else throw IllegalArgumentException("themeParticipant and themeParticipantFolder is null in ControllerThemeParticipantListItem")

}

/**
 * Создает модельный объект участника из нативного [ControllerThemeParticipant].
 *
 * [this] - Нативный объект, из которого создается модельный объект
 */
fun ControllerThemeParticipant.getAsNative(): ThemeParticipant =
    ThemeParticipant(
        this.employee.getAsNative(),
        this.role,
        this.employee.person.photoDecoration.mapPersonDecorationToInitialsStubData()
    )
