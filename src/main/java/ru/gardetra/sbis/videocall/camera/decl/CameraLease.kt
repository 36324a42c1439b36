package ru.gardetra.sbis.videocall.camera.decl

import android.content.Context
import java.io.Closeable
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

/**
 * Доступ к камере (один владелец).
 */
interface CameraLease : Closeable, AutoCloseable {

    /** Имя владельца доступа. */
    val owner: String

    /** Переключает фронталка/задняя. */
    fun switchCamera()

    /** Создает превью захвата. */
    fun createPreview(context: Context): CameraPreview

    /**
     * Устанавливает (или сбрасывает) виртуальный фон для захвата камеры. `null` — без замены
     * фона.
     */
    fun setVirtualBackground(background: VirtualBackground?)

    /** Закрывает доступ к камере. */
    override fun close()

    /** Доступ неактивен (закрыт). */
    val isClosed: Boolean
}
