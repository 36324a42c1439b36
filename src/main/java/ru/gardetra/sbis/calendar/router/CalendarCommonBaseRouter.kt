package ru.gardetra.sbis.calendar.router

import android.content.Intent
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType
import java.util.GregorianCalendar
import java.util.UUID

/**
 * Navigation shared by calendar screens. prevUserUUID and prevDate describe the state being left;
 * prevDate defaults to null, so callers that don't track it may omit it.
 */
interface CalendarCommonBaseRouter {

    /**
     * Переходит на экран Профиля.
     *
     * @param uuid id СБИС-пользователя
     * @param mode мод календаря
     * @param openingViewType флаг, на основе которого происходит открытие карточки сотрудника
     * @param sourceViewType тип view-фрагмента, с которого был осуществлен переход
     * @param isBirthdayListOpen флаг состояния открытия списка дней рождения
     * @param prevUserUUID id предыдущего открытого пользователя
     * @param prevDate предыдущая дата календаря, с которой осуществлен переход
     */
    fun showProfileScreen(
        uuid: UUID,
        mode: CalendarMode,
        openingViewType: OpeningViewType?,
        sourceViewType: SourceViewType,
        isBirthdayListOpen: Boolean,
        prevUserUUID: UUID?,
        prevDate: GregorianCalendar? = null
    )

    /**
     * Для перехода на другие модули.
     *
     * @param intent намерение для открытия другого модуля
     */
    fun startOtherModuleActivity(intent: Intent)
}
