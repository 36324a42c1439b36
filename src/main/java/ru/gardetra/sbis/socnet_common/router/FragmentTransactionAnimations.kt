/*
 * Holds the four animation resource ids passed to setCustomAnimations by the fragment helpers,
 * where 0 means no animation for that slot. Most companion factories copy a
 * FragmentTransactionCustomAnimations preset through the private constructor. The nothing-in and
 * nothing-out variants instead copy rightInRightOutAnimations with one slot changed.
 */
package ru.gardetra.sbis.socnet_common.router

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

data class FragmentTransactionAnimations(
    @AnimRes @AnimatorRes
    val enter: Int = 0,
    @AnimRes @AnimatorRes
    val exit: Int = 0,
    @AnimRes @AnimatorRes
    val popEnter: Int = 0,
    @AnimRes @AnimatorRes
    val popExit: Int = 0
) {
    companion object {
        fun bottomInBottomOutAnimations(): FragmentTransactionAnimations {
            return FragmentTransactionAnimations(FragmentTransactionCustomAnimations.bottomInBottomOutAnimations)
        }

        fun nothingInRightOutAnimations(): FragmentTransactionAnimations {
            // Only enter is zeroed, so the fragment appears without animation but still exits and
            // pops with the right-side animations.
            return rightInRightOutAnimations().copy(enter = 0)
        }

        fun rightInNothingOutAnimations(): FragmentTransactionAnimations {
            // Only exit changes, to R.anim.nothing, while enter and both pop slots keep the
            // right-side values.
            return rightInRightOutAnimations().copy(exit = R.anim.nothing)
        }

        fun rightInRightOutAnimations(): FragmentTransactionAnimations {
            return FragmentTransactionAnimations(FragmentTransactionCustomAnimations.rightInRightOutAnimations)
        }

        fun topInTopOutAnimations(): FragmentTransactionAnimations {
            return FragmentTransactionAnimations(FragmentTransactionCustomAnimations.topInTopOutAnimations)
        }

        fun fadeInFadeOutAnimations(): FragmentTransactionAnimations {
            return FragmentTransactionAnimations(FragmentTransactionCustomAnimations.fadeInFadeOutAnimations)
        }

        fun withoutAnimations(): FragmentTransactionAnimations {
            return NO_ANIMATION
        }

        /**
         * A single shared instance with all four ids at 0, returned by every withoutAnimations
         * call.
         */
        private val NO_ANIMATION = FragmentTransactionAnimations()
    }

    /**
     * Copies the four ids one by one from the preset.
     */
    private constructor(
        animations: FragmentTransactionCustomAnimations
    ) : this(
        animations.enter, animations.exit,
        animations.popEnter, animations.popExit
    )
}
