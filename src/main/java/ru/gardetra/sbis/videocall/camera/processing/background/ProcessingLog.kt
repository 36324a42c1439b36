package ru.gardetra.sbis.videocall.camera.processing.background

import timber.log.Timber

/**
 * Логирование обработки виртуального фона.
 *
 * @param msg сообщение для записи в лог.
 */
fun log(msg: String) {
    // The shared prefix lets every virtual background message be filtered together.
    Timber.d("TAG: VirtualBackgroundProcessing. $msg")
}
