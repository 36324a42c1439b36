/*
 * Wraps a preview source as an InstanceKeeper instance so that it outlives fragment recreation.
 */
package ru.gardetra.sbis.videocall.virtual_background

import com.arkivanov.essenty.instancekeeper.InstanceKeeper

import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreviewSource

/**
 * Хранит источник превью между пересозданиями фрагмента.
 */
internal class PreviewSourceHolder(val source: VirtualBackgroundPreviewSource) : InstanceKeeper.Instance {

    /**
     * The source is not released when the keeper destroys this holder.
     */
    override fun onDestroy() {
        // no-op
    }
}
