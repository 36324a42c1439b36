package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные участника звонка (собеседника или нет, того кто позвонил или нет в том числе).
 * @property uuid Идентификатор участника.
 * @property name Имя участника.
 * @property departmentExternal Компания участника.
 */
@Keep
data class UserInfoReportEvent(
    var uuid: UUID,
    var name: String,
    var departmentExternal: String
)
