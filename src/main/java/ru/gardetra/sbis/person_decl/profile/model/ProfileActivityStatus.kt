package ru.gardetra.sbis.person_decl.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Статус активности профиля.
 *
 * @property activityStatus статус активности
 * @property time время последней активности
 * @property timeOffset смещение часового пояса профиля в минутах
 * @property statusDescriptionMen описание статуса для мужчин
 * @property statusDescriptionWomen описание статуса для женщин
 * @property activityTypeNote пояснение к типу активности
 */
@Parcelize
data class ProfileActivityStatus(
    val activityStatus: ActivityStatus,
    val time: Long,
    val timeOffset: Int,
    val statusDescriptionMen: String? = null,
    val statusDescriptionWomen: String? = null,
    val activityTypeNote: String? = null
) : Parcelable {

    /** Смещение часового пояса профиля в минутах. */
    val timeZoneMinutes: Int
        get() = timeOffset
}
