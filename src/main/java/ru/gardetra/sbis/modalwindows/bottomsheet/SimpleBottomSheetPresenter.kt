/*
 * Keeps at most one attached view and closes its dialog on a cancel click.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet

/**
 * Упрощенная презентер для нижней шторки.
 */
class SimpleBottomSheetPresenter : AbstractBottomSheetContract.Presenter<AbstractBottomSheetContract.View> {

    /**
     * Null before attachView and after detachView, so a cancel click then does nothing.
     */
    var mView: AbstractBottomSheetContract.View? = null

    override fun attachView(view: AbstractBottomSheetContract.View) {
        mView = view
    }

    override fun detachView() {
        mView = null
    }

    override fun onDestroy() = Unit

    override fun onCancelClick() {
        mView?.closeDialog()
    }
}
