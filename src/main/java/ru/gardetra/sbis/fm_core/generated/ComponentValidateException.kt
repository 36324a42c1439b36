/*
 * Exception derived from FmCrudException that carries, besides the four base fields, one common
 * error text and a list of per-field ValidationFieldError entries, both shown by toString.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
* Ошибка валидации компонента
*/
@Keep
open class ComponentValidateException
constructor(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    /**
    * Общая ошибка
    * @property
    */
    val commonErrorMessage: String,

    /**
    * Ошибки по полям
    * @property
    */
    val errors: ArrayList<ValidationFieldError>
) : FmCrudException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    // The parent text comes first; errors prints in ArrayList form, elements comma-separated
    // inside square brackets.
    override fun toString(): String {
        return super.toString() + " ComponentValidateException{commonErrorMessage=" +
                commonErrorMessage + ", errors=" + errors + "}"
    }
}
