package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

/** Разновидности ошибок операций с папками */
@Keep
enum class FoldersExceptionTroubleType {

    /** Отсутствие ошибки */
    NONE,

    /** Ошибка неизвестного типа */
    UNKNOWN,

    /** Не удалось найти якорную папку */
    ERROR_ANCHOR_NOT_FOUND,

    /** Неверное направление */
    ERROR_WRONG_DIRECTION,

    /** Не удалось найти папку */
    ERROR_FOLDER_NOT_FOUND,

    /** Не удалось распознать тип изменения при экспорте */
    ERROR_UNKNOWN_EXPORT_CHANGE_TYPE,

    /** Не удалось распознать статус экспорта */
    ERROR_UNKNOWN_EXPORT_STATUS,

    /** Не удалось распознать ключ группы */
    ERROR_UNKNOWN_TERM_GROUP_KEY,

    /** Не удалось распознать тип корневой папки */
    ERROR_UNKNOWN_ROOT_FOLDER_TYPE
}
