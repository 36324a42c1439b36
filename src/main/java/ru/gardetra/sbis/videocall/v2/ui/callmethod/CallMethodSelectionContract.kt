package ru.gardetra.sbis.videocall.v2.ui.callmethod

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Контракт для [SelectionWindowFragment] в режиме выбора способа совершения вызова.
 *
 */
interface CallMethodSelectionContract {

    /**
     * The presenter calls these back once the user has picked how to place the call.
     */
    interface View : SelectionWindowContract.View {

        /**
         * Пользователь выбрал позвонить во вне-приложение.
         */
        fun onSystemSelected()

        /**
         * Пользователь выбрал позвонить в сбис.
         */
        fun onInAppSelected()
    }

    interface Presenter : SelectionWindowContract.Presenter<View> {

        /**
         * Пользователь выбрал позвонить во вне-приложении.
         */
        fun performNativePhoneCall()

        /**
         * Пользователь выбрал позвонить в сбис.
         */
        fun performSbisCall()

        /**
         * Both overrides only call the inherited default, so behaviour does not change. Their only
         * effect is the deprecation mark.
         */
        @Deprecated("Unused for new bottom sheet impl")
        override fun onAppearAnimationStarted() {
            super.onAppearAnimationStarted()
        }

        @Deprecated("Unused for new bottom sheet impl")
        override fun onAppearAnimationCompleted() {
            super.onAppearAnimationCompleted()
        }
    }
}
