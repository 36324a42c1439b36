package ru.gardetra.sbis.person_decl.employee.person_card.data

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Параметры открытия карточки сотрудника.
 *
 * @property personUuid Идентификатор сотрудника.
 * @property isOpenedFromCalendarScreen Карточка открыта из календаря.
 * @property isOpenedFromActivityScreen Карточка открыта из экрана активности.
 * @property isOpenedFromMyProfileScreen Карточка открыта из своего профиля.
 * @property extraBundle Дополнительные параметры открытия.
 */
@Parcelize
data class PersonCardArgs(
    val personUuid: UUID,
    val isOpenedFromCalendarScreen: Boolean = false,
    val isOpenedFromActivityScreen: Boolean = false,
    val isOpenedFromMyProfileScreen: Boolean = false,
    val extraBundle: Bundle? = null
) : Parcelable
