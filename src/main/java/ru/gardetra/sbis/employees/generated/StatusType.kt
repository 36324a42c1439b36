package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * SUCCESS is the default in Status; other values mark a failure kind.
 */
@Keep
enum class StatusType {

            /** Нет ошибок. Выполнение запроса прошло без ошибок.*/
            SUCCESS,
 /** Не найден id элемента.*/
 ID_NOT_FOUND,
 /** Ошибка сети.*/
 NETWORK_ERROR,
 /** Неверное заполнение полей.*/
 INPUT_VALIDATION_ERROR,
 /** Другая ошибка.*/
 OTHER_ERROR;
}
