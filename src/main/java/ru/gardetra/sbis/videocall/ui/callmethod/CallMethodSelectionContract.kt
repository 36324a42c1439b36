package ru.gardetra.sbis.videocall.ui.callmethod

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.videocall.data.CallType

/**
 * Контракт окна выбора способа звонка на номер: обычный звонок или SIP-звонок через приложение.
 */
interface CallMethodSelectionContract {

    /**
     * Окно выбора способа звонка.
     */
    interface View : SelectionWindowContract.View {

        /** Позвонить на [phoneNumber] обычным звонком. */
        fun phoneCall(phoneNumber: String)

        /** Начать исходящий SIP-звонок [callType]. */
        fun launchOutgoingSipCall(callType: CallType.OutgoingSIP)
    }

    /**
     * Презентер окна выбора способа звонка.
     */
    interface Presenter : SelectionWindowContract.Presenter<View> {

        /** Задать данные звонка, возвращает этот же презентер. */
        fun initWithCallData(callType: CallType.OutgoingSIP): Presenter

        /** Выбран обычный звонок. */
        fun performNativePhoneCall()

        /** Выбран SIP-звонок через приложение. */
        fun performSbisSIPCall()
    }
}
