package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Статус выполнения запроса.
 *
 * @property type Тип статуса.
 * @property msg Сообщение в случае ошибки.
 */
@Keep
data class Status(var type: StatusType = StatusType.SUCCESS,
                  var msg: String = "")
