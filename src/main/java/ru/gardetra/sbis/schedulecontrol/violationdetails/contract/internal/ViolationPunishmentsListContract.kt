/*
 * Defines the View and Presenter contract for the violation punishments selection list by reusing
 * the selection window contract. The Presenter only re-declares two deprecated animation
 * callbacks.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.contract.internal

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

interface ViolationPunishmentsListContract {

    /**
     * Adds no members to the selection window view.
     */
    interface View: SelectionWindowContract.View

    interface Presenter: SelectionWindowContract.Presenter<View> {
        /**
         * Only delegates to the inherited implementation; the suppressions silence the deprecation
         * warnings from overriding.
         */
        @Suppress("DeprecatedCallableAddReplaceWith", "OverridingDeprecatedMember")
        @Deprecated("Unused for new bottom sheet impl")
        override fun onAppearAnimationStarted() {
            super.onAppearAnimationStarted()
        }

        /**
         * Same plain delegation to super as the appear-started callback.
         */
        @Suppress("DeprecatedCallableAddReplaceWith", "OverridingDeprecatedMember")
        @Deprecated("Unused for new bottom sheet impl")
        override fun onAppearAnimationCompleted() {
            super.onAppearAnimationCompleted()
        }
    }

}
