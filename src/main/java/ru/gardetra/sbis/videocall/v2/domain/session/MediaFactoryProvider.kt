/*
 * Fun interface, so a lambda can implement it, that builds a PeerConnectionFactory from an
 * optional EGL context.
 */
package ru.gardetra.sbis.videocall.v2.domain.session

import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory

/**
 * Поставщик [PeerConnectionFactory] для заданного EGL-контекста.
 */
fun interface MediaFactoryProvider {
    fun create(eglContext: EglBase.Context?): PeerConnectionFactory?
}
