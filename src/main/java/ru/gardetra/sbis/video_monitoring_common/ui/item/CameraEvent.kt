package ru.gardetra.sbis.video_monitoring_common.ui.item

import ru.gardetra.sbis.video_monitoring_decl.model.CameraAffiliation
import ru.gardetra.sbis.video_monitoring_decl.model.CameraContract

/** События, происходящие с камерой. */
interface CameraEvent {
    /** Событие нажатия. */
    data class Select(val camera: CameraContract.CameraInfo, val affiliation: CameraAffiliation) : CameraEvent

    /** Событие нажатия на иконку избранного. */
    data class Favorite(val camera: CameraContract.CameraInfo, val selected: Boolean) : CameraEvent

    /** Событие нажатия на кнопку редактирования. */
    data class Edit(val camera: CameraContract.CameraData) : CameraEvent
}
