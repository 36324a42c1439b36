package ru.gardetra.sbis.videocall.v2.domain.session.bindings

import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraPort
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicPort
import ru.gardetra.sbis.videocall.v2.domain.ports.peer.PeerConnectionPort
import ru.gardetra.sbis.videocall.v2.domain.session.CallEglContextHolder
import ru.gardetra.sbis.videocall.v2.domain.session.MediaFactoryProvider
import timber.log.Timber

/**
 * Владеет общими ресурсами, нужными камере, микрофону и пиру ([PeerConnectionPort]):
 * корневым EGL-контекстом и [PeerConnectionFactory].
 *
 * EGL-контекст публикуется в [CallEglContextHolder] и передаётся пиру,
 * фабрика создаётся через [MediaFactoryProvider] и передаётся пиру, камере и микрофону.
 */
class SharedMediaBinding(
    private val peerConnectionPort: PeerConnectionPort,
    private val cameraPort: CameraPort,
    private val micPort: MicPort,
    private val eglContextHolder: CallEglContextHolder,
    private val mediaFactoryProvider: MediaFactoryProvider
) {
    /**
     * Non-null only between a successful createEgl and stop; start uses it to skip a second
     * creation.
     */
    private var rootEglBase: EglBase? = null
    /**
     * Stays null when the provider returns null; stop clears the reference without releasing the
     * factory.
     */
    private var factory: PeerConnectionFactory? = null

    /** Публикует EGL-контекст в [CallEglContextHolder] и передаёт его пиру. */
    private fun attachEgl(context: EglBase.Context) {
        eglContextHolder.publish(context)
        peerConnectionPort.attachEglContext(context)
        Timber.tag(TAG).i("SharedMediaBinding: EGL attached to peer")
    }

    /** Создаёт фабрику и цепляет её к пиру, камере и микрофону. */
    private fun attachFactory(eglContext: EglBase.Context) {
        // On null, EGL remains attached but peer, camera and mic get no factory, and a later start
        // will not retry because rootEglBase is already set.
        val factory = mediaFactoryProvider.create(eglContext)
        if (factory == null) {
            Timber.tag(TAG).w("SharedMediaBinding: PeerConnectionFactory is null, peer/camera/mic start may fail")
            return
        }
        this.factory = factory
        peerConnectionPort.attachFactory(factory)
        cameraPort.attachFactory(factory)
        micPort.attachFactory(factory)
        Timber.tag(TAG).i("SharedMediaBinding: factory attached to peer/camera/mic")
    }

    /**
     * Создаёт корневой EGL на контексте кадров камеры и возвращает его контекст,
     * либо `null`, если EGL не поднялся.
     */
    private fun createEgl(): EglBase.Context? {
        return runCatching {
            // If create throws, rootEglBase stays null, so the next start tries again.
            rootEglBase = EglBase.create(cameraPort.frameEglContext)
            rootEglBase!!.eglBaseContext
        }.onFailure {
            Timber.tag(TAG).w(it, "SharedMediaBinding: failed to create shared EGL")
        }.getOrNull()
    }

    /** Поднимает shared-ресурсы при включении сессии. */
    fun start() {
        // EGL создаётся, только если ещё не создан.
        if (rootEglBase == null) {
            // EGL is published and attached before the factory is built on the same context.
            createEgl()?.let { context ->
                attachEgl(context)
                attachFactory(context)
            }
        }
    }

    /** Выключает сессию: освобождает свой EGL и забывает фабрику. */
    fun stop() {
        peerConnectionPort.detachEglContext()
        // Сбрасываем контекст в holder, только если там опубликован наш EGL.
        val current = eglContextHolder.context
        // Identity check: a context that another owner published to the holder is left in place.
        if (current === rootEglBase?.eglBaseContext) {
            eglContextHolder.publish(null)
        }

        // Release errors are only logged; the fields are cleared anyway, so the next start creates
        // a new EGL.
        runCatching { rootEglBase?.release() }.onFailure {
            Timber.tag(TAG).w(it, "SharedMediaBinding: EGL release failed")
        }
        rootEglBase = null
        factory = null
    }

    private companion object {
        private const val TAG = "Videocall.Session"
    }
}
