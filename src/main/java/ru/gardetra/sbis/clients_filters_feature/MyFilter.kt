package ru.gardetra.sbis.clients_filters_feature

/**
 * Типы ответственных лиц.
 *
 * @property MY Ответственное лицо - текущий пользователь.
 * @property MY_DEPARTMENT Ответственное лицо - отдел текущего пользователя.
 */
enum class MyFilter{
    /**
     * A null myResponsibleType means no responsible-person filter, as in EMPTY.
     */
    MY,
    MY_DEPARTMENT
}
