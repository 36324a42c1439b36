package ru.gardetra.sbis.videocall.camera.lease

import android.content.Context
import org.webrtc.VideoSink
import ru.gardetra.sbis.videocall.camera.WebRtcCameraLease
import ru.gardetra.sbis.videocall.camera.decl.CameraPreview
import ru.gardetra.sbis.videocall.camera.decl.CaptureConfig
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.engine.CaptureEngine
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Внутренняя реализация [WebRtcCameraLease].
 *
 * Команды lease'а ([switchCamera], [setHardRotation], [setVirtualBackground])
 * передаются контроллеру ([Controller]) через [Controller.post] и
 * исполняются, только если аренда к тому моменту не закрыта.
 */
internal class CameraLeaseImpl(
    override val owner: String,
    val config: CaptureConfig,
    private val engine: CaptureEngine,
    private val controller: Controller
) : WebRtcCameraLease {

    /**
     * Контракт, через который lease общается со своим владельцем.
     */
    interface Controller {
        fun post(block: () -> Unit)
        fun switchCamera()
        fun onClosed(lease: CameraLeaseImpl)
        fun createPreview(context: Context, lease: WebRtcCameraLease): CameraPreview
    }

    private val closed = AtomicBoolean(false)
    /**
     * CopyOnWriteArraySet lets close() iterate while addSink/removeSink run concurrently. A
     * repeated add of the same sink is ignored.
     */
    private val sinks = CopyOnWriteArraySet<VideoSink>()

    /**
     * The lease is checked twice: once to skip posting at all, and again inside the posted block,
     * because close() may run between post and execution.
     */
    private fun command(block: () -> Unit) {
        if (isClosed) return
        controller.post { if (!isClosed) block() }
    }

    override fun addSink(sink: VideoSink) {
        // After close() no new sink is registered.
        if (isClosed) return
        sinks.add(sink)
        engine.addSink(sink)
        // close() мог отработать посередине — он снимает из engine только те
        // sink'и, что успел зафиксировать; этот sink мы только что добавили, но
        // close() его уже не увидит. Снимаем сами, чтобы не оставить «висящий»
        // sink в движке.
        if (isClosed) removeSink(sink)
    }

    override fun close() {
        // compareAndSet makes close() run once: with concurrent or repeated calls, only the first
        // removes sinks and calls onClosed.
        if (!closed.compareAndSet(false, true)) return
        sinks.forEach { engine.removeSink(it) }
        sinks.clear()
        controller.onClosed(this)
    }

    override fun createPreview(context: Context): CameraPreview =
        controller.createPreview(context, this)

    override val isClosed: Boolean
        get() = closed.get()

    /**
     * Not guarded by isClosed, so addSink can still use it to undo its own add after close().
     */
    override fun removeSink(sink: VideoSink) {
        sinks.remove(sink)
        engine.removeSink(sink)
    }

    override fun setHardRotation(degrees: Int) = command { engine.setHardRotation(degrees) }

    override fun setVirtualBackground(background: VirtualBackground?) =
        command { engine.setVirtualBackground(background) }

    override fun switchCamera() = command { controller.switchCamera() }
}
