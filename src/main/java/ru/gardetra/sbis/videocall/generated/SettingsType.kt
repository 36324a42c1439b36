package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/** Тип настройки приложения */
@Keep
enum class SettingsType {
    /** Информация о рингтоне */
    RINGTONE_INFO,
    /** Признак того, что SIP является Jigasi */
    SIP_IS_JIGASI,
    /** Режим рингтона */
    RINGTONE_MODE,
    /** Системная история звонков */
    SYSTEM_CALL_HISTORY,
    /** Расписание звонков */
    CALL_SCHEDULE,
    /** Ожидающее расписание звонков */
    CALL_SCHEDULE_PENDING,
}
