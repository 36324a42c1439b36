package ru.gardetra.sbis.videocall.v2.ui.callmethod

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Presenter для [SelectionWindowFragment] в режиме выбора способа совершения вызова.
 *
 */
internal class CallMethodOverlayPresenter : SelectionWindowPresenter<CallMethodSelectionContract.View>(),
    CallMethodSelectionContract.Presenter {

    /**
     * Both choices go straight to the view with no state kept here, so onDestroy has nothing to
     * release.
     */
    override fun performNativePhoneCall() {
        view?.onSystemSelected()
    }

    override fun performSbisCall() {
        view?.onInAppSelected()
    }

    override fun onDestroy() {
        // В методе нет необходимости
    }
}
