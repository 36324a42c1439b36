package ru.gardetra.sbis.person_card.features.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Опыт работы некоторого момента времени.
 *
 * @param prefix Префикс
 * @param period Период
 * @param isFired Признак увольнения
 */
@Parcelize
internal data class Experience(
    val prefix: CharSequence,
    val period: CharSequence,
    val isFired: Boolean
) : Parcelable
