/*
 * Keeps the outgoing SIP call data and turns each option tap into the matching view callback.
 * initWithCallData must be called before either action because the call type is lateinit, and it
 * returns the presenter itself so creation can chain it.
 */
package ru.gardetra.sbis.videocall.ui.callmethod

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.videocall.data.CallType

/**
 * Презентер фрагмента выбора метода звонка.
 *
 */
class CallMethodSelectionPresenter :
    SelectionWindowPresenter<CallMethodSelectionContract.View>(), CallMethodSelectionContract.Presenter {
    private lateinit var outgoingCallType: CallType.OutgoingSIP

    override fun initWithCallData(callType: CallType.OutgoingSIP): CallMethodSelectionContract.Presenter {
        this.outgoingCallType = callType
        return this
    }

    override fun onDestroy() {
        /* Nothing */
    }

    override fun performNativePhoneCall() {
        // Gives the native dialer only the SIP phone number. Nothing happens when no view is
        // attached.
        view?.phoneCall(outgoingCallType.sipPhoneNumber)
    }

    override fun performSbisSIPCall() {
        view?.launchOutgoingSipCall(outgoingCallType)
    }
}
