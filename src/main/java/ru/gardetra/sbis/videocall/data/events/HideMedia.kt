/*
 * Event carrying DeviceMuteData, emitted by the wrapper's disableMedia callback.
 */
package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.DeviceMuteData

class HideMedia(val muteData: DeviceMuteData) : ClientEvent()
