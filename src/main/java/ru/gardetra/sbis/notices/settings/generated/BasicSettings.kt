package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

/**
 *  Структура для настроек центра уведомлений
 */
@Keep
data class BasicSettings (
        //  Флаг включения/выключения всех уведомлений, если true - включить,
        // если false - выключить
        var isOn: Boolean = false,

        //  Флаг группировки современных уведомлений
        var isGrouped: Boolean = false,

        //  Интервал времени в сутках, в котором разрешен показ уведомлений
        var notifyInterval: NotifyTime = NotifyTime(),

        //  Дни недели в которые разрешены показ уведомлений
        var notifyDays: NotifyIntervalType = NotifyIntervalType.WORK_DAYS,

        //  Промежутки времени в которые разрешен показ уведомлений
        var notifyIntervalString: String = "",

        //  Настройки звука сообщений ЦУ
        var sound: SoundSettings = SoundSettings(),

        //  Настройки видеозвонков
        var videocallSettings: VideocallSettings? = null
)
