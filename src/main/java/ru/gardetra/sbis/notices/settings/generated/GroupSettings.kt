package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 *  Структура для данных группы настроечной модели (контроллер)
 */
@Keep
data class GroupSettings (
        //  Идентификатор типа нотифа
        var notificationType: UUID = UUID(0L, 0L),

        //  Включить/выключить тип нотифа
        var isOn: Boolean = false,

        //  Признак блокированности настройки, то есть может ли она влиять на нижрасположенный уровень настроек
        var isBlocked: Boolean = false,

        //  Название типа нотифа
        var name: String = ""
)
