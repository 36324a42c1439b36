package ru.gardetra.sbis.viper.arch.router

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.viper.R

/**
 * Анимации транзакции фрагментов.
 * @property enter Анимация для входа нового фрагмента
 * @property exit Анимация для выхода текущего фрагмента
 * @property popEnter Анимация для входа обратного фрагмента
 * @property popExit Анимация для выхода фрагмента при возврате
 */
data class FragmentTransactionCustomAnimations(
    @AnimatorRes @AnimRes val enter: Int = 0,
    @AnimatorRes @AnimRes val exit: Int = 0,
    @AnimatorRes @AnimRes val popEnter: Int = 0,
    @AnimatorRes @AnimRes val popExit: Int = 0,
) {

    companion object {

        /** Новый фрагмент въезжает снизу и уезжает вниз при возврате. */
        val bottomInBottomOutAnimations = FragmentTransactionCustomAnimations(
            enter = R.anim.bottom_in,
            popExit = R.anim.bottom_out
        )

        /** Новый фрагмент въезжает справа и уезжает вправо при возврате. */
        val rightInRightOutAnimations = FragmentTransactionCustomAnimations(
            enter = DesignR.anim.right_in,
            popExit = DesignR.anim.right_out
        )

        /** Новый фрагмент въезжает сверху и уезжает вверх при возврате. */
        val topInTopOutAnimations = FragmentTransactionCustomAnimations(
            enter = R.anim.top_in,
            popExit = R.anim.top_out
        )

        /** Фрагменты появляются и исчезают плавно. */
        val fadeInFadeOutAnimations = FragmentTransactionCustomAnimations(
            enter = DesignR.anim.fade_in,
            exit = DesignR.anim.fade_out,
            popEnter = DesignR.anim.fade_in,
            popExit = DesignR.anim.fade_out
        )
    }
}
