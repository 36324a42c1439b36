/*
 * Declares the contract for a camera widget: binding a camera affiliation with a click callback,
 * optionally with a ViewModelStoreOwner, and switching between large and normal preview.
 */
package ru.gardetra.sbis.video_monitoring_decl.widget

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.video_monitoring_decl.model.CameraAffiliation
import ru.gardetra.sbis.video_monitoring_decl.model.CameraContract

interface CamerasWidgetApi {

    fun bindData(
        affiliation: CameraAffiliation,
        clickWrapper: CameraClicksWrapper,
    )

    /**
     * Same binding as the overload above, plus an explicit ViewModelStoreOwner.
     */
    fun bindData(
        affiliation: CameraAffiliation,
        clickWrapper: CameraClicksWrapper,
        viewModelStoreOwner: ViewModelStoreOwner,
    )

    fun setLargePreview(isLarge: Boolean)

    /**
     * As a fun interface, a lambda that takes CameraContract.CameraData can serve as the click
     * wrapper.
     */
    fun interface CameraClicksWrapper {

        fun onDataClick(
            camera: CameraContract.CameraData,
        )
    }
}
