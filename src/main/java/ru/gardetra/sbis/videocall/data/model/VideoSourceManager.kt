package ru.gardetra.sbis.videocall.data.model

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

interface VideoSourceManager {

    /**
     * Устанавливает переданный бэкграунд в качестве фона вирутального видеоисточника.
     *
     * @param background фон для установки. Если значение = null, фон будет удален.
     */
    fun setVirtualBackground(background: VirtualBackground?)
}
