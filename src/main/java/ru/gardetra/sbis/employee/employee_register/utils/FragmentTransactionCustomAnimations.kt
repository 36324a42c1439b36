package ru.gardetra.sbis.employee.employee_register.utils

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.R

/**
 * DTO для хранения информации о нужной анимации для транзакций во фрагментах.
 * @property enter Анимация для входа нового фрагмента
 * @property exit Анимация для выхода нового фрагмента
 * @property popEnter Анимация для входа обратного фрагмента
 * @property popExit Анимация для выхода обратного фрагмента
 */
@ExcludeFromCoverageGenerated
data class FragmentTransactionCustomAnimations(
    @AnimatorRes @AnimRes val enter: Int = 0,
    @AnimatorRes @AnimRes val exit: Int = 0,
    @AnimatorRes @AnimRes val popEnter: Int = 0,
    @AnimatorRes @AnimRes val popExit: Int = 0,
) {

    companion object {

        @ExcludeFromCoverageGenerated
        fun getDefaultAnimations(): FragmentTransactionCustomAnimations {
            // Forward navigation pairs right_in with left_out. Back navigation uses the mirrored
            // left_in and right_out.
            return FragmentTransactionCustomAnimations(
                enter = R.anim.right_in,
                exit = R.anim.left_out,
                popEnter = R.anim.left_in,
                popExit = R.anim.right_out
            )
        }

        @ExcludeFromCoverageGenerated
        fun getNoInAnimations(): FragmentTransactionCustomAnimations {
            // enter and popEnter stay 0, meaning no animation. The incoming fragment appears at
            // once while the outgoing one still animates.
            return FragmentTransactionCustomAnimations(
                exit = R.anim.left_out,
                popExit = R.anim.right_out
            )
        }
    }
}
