package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 *  Модель для одной строки списка настроек ЦУ
 */
@Keep
data class ComponentModel(

        //  Уникальный идентификатор компонента
        var id: UUID,

        //  Название компонента
        var name: String = "",

        //  Признак включения/выключения отображения уведомлений
        var isOn: Boolean = false,

        //  Признак блокированности настройки, то есть может ли она влиять на нижрасположенный
        // уровень настроек
        var isBlocked: Boolean = false,

        //  Список типов уведомлений
        var types: ArrayList<NoticeTypeModel> = arrayListOf(),

        //  Список вложенных компонентов
        var children: ArrayList<ComponentModel> = arrayListOf()
)
