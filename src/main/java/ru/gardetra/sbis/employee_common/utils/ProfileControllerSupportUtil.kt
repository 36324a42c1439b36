/*
 * Helpers for profile data. They build a local contact that is not yet saved, shift a Calendar's
 * epoch time by its zone and daylight offsets, and check whether a contact type is a phone. The
 * object holds no state, so its calls can run in any order.
 */
package ru.gardetra.sbis.employee_common.utils

import android.text.SpannableString
import java.util.Calendar
import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType.HOME_PHONE
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType.MOBILE_PHONE
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType.WORK_PHONE
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.NONE

/**
 * Вспомогательная логика для работы с данными от ProfileController
 */
object ProfileControllerSupportUtil {

    /**
     * Создание локальной версии нового контакта
     */
    fun generateNewProfileContact(
            newContactId: UUID,
            type: ProfileContactType,
            profileUuid: UUID?,
            text: String
    ) = ProfileContact(
            profileUuid,
            newContactId,
            NONE,
            NONE,
            type,
            SpannableString.valueOf(text),
            isLocal = true,
            isLast = false,
            isPhoneType = false,
            errorMessage = ""
    )

    /**
     * Конвертация переданного Calendar значения в UTC время
     */
    fun getUTCTimeFromCalendar(calendar: Calendar): Long {
        // ZONE_OFFSET is the raw offset from GMT in milliseconds, for example 10_800_000 for a
        // zone three hours ahead.
        val timezone = calendar.get(Calendar.ZONE_OFFSET)
        val daylightTime = calendar.get(Calendar.DST_OFFSET)
        val serverTimeInMs = calendar.timeInMillis
        // The sum moves epoch time by both offsets. For example, timeInMillis 0 with a +3h zone
        // and DST 0 returns 10_800_000, the local wall-clock time read as epoch milliseconds.
        return serverTimeInMs + daylightTime + timezone
    }

    /**
     * Null gives false. PHONE and INTERNAL_WORK_PHONE also give false, unlike the extension
     * ProfileContactType.isPhoneType, which counts PHONE.
     */
    fun isPhoneType(type: ProfileContactType?): Boolean {
        return when (type) {
            MOBILE_PHONE, HOME_PHONE, WORK_PHONE -> true
            else -> false
        }
    }
}
