package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/** Режим синхронизации данных списка ВКС. */
@Keep
enum class RegistrySyncMode {
    /** Данные забираются по страничке от сервера до достижения последней. */
    PAGE,

    /** Данные забираются только до момента встречи ВКС, для которого события из сервиса маршрутизации не приходили. */
    SCAN
}
