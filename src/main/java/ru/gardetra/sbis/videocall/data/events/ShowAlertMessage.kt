/*
 * Event wrapping an alert message, emitted by the wrapper's showMessage callback.
 */
package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.network.messages.RtcShowAlertMsg

class ShowAlertMessage(val msg: RtcShowAlertMsg.AlertMsg) : ClientEvent()
