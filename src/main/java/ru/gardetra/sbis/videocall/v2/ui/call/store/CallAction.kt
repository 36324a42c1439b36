/*
 * Actions for the call store: one-off initialization, and a view update carrying a screen model.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.store

import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenModel

interface CallAction {

    data object Initialize : CallAction

    data class UpdateView(val screen: CallScreenModel) : CallAction
}
