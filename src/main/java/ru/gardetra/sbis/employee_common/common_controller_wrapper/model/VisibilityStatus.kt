/*
 * Pairs each card visibility level with its spinner label resource and the controller Visibility
 * value. isVisibleType is abstract, so each new constant must declare it. Of the current three,
 * only NONE returns false.
 */
package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import android.content.res.Resources
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.employees.generated.Visibility

/** Статус видимости карточки сотрудника для других пользователей. */
@ExcludeFromCoverageGenerated
enum class VisibilityStatus(val stringResId: Int, val controllerType: Visibility) {

    NONE(R.string.employee_common_spinner_item_hidden, Visibility.NONE) {
        override fun isVisibleType(): Boolean = false
    },
    FOR_COLLEAGUES(
        R.string.employee_common_spinner_item_for_colleagues,
        Visibility.FOR_COLLEAGUES
    ) {
        override fun isVisibleType(): Boolean = true
    },
    FOR_ALL(R.string.employee_common_spinner_item_for_all, Visibility.FOR_ALL) {
        override fun isVisibleType(): Boolean = true
    };

    /** Строка для вывода в UI. */
    fun toUiString(resources: Resources): String = resources.getString(stringResId)

    /** Виден ли объект при данном статусе. */
    abstract fun isVisibleType(): Boolean

    companion object {

        /** Статус по строке, выбранной в диалоге; при отсутствии совпадения — [NONE]. */
        @ExcludeFromCoverageGenerated
        fun getVisibilityStatusFromDialog(
            string: String,
            resources: Resources
        ): VisibilityStatus {
            // Matches by the localized label, so the same Resources used to build the dialog must
            // be passed. The first constant in declaration order whose label matches wins. For
            // example, the FOR_ALL label returns FOR_ALL. On no match, an IllegalArgumentException
            // goes to safeThrow, and if that returns, the result falls back to NONE.
            return values().find { it.toUiString(resources) == string } ?: run {
                safeThrow(IllegalArgumentException("Ошибка в обработке клика по пункту видимости"))
                NONE
            }
        }
    }
}
