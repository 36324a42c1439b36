package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/** Типы ошибок, которые может вернуть контроллер */
@ExcludeFromCoverageGenerated
enum class ErrorType {

    /** Не найден идентификатор */
    ID_NOT_FOUND,

    /** Ошибка сети */
    NETWORK,

    /** Ошибка валидации введенных данных */
    INPUT_VALIDATION,

    /** Прочие ошибки */
    OTHER
}
