package ru.gardetra.sbis.motivation_screens.features.actual_badges.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 *  Фильтр для загрузки актуальных значков.
 *  Принимает в качестве параметров [personUuid] , который является идентификатором сотрудника, значки которого пытаемся загрузить.
 *  Входной параметр [limit], который указывает сколько значков нужно отобразить.
 */
@Parcelize
data class ActualBadgesFilter(
    val personUuid: UUID,
    val limit: Int
) : Parcelable
