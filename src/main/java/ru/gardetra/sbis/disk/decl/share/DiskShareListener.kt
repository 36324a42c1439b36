package ru.gardetra.sbis.disk.decl.share

import android.os.Parcelable

import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge

/**
 * Слушатель завершения отправки файлов в Диск.
 */
interface DiskShareListener : Parcelable {
    /**
     * Событие завершения отправки файлов в Диск.
     */
    fun onShareDone(bridge: HandlerComponentBridge)
}
