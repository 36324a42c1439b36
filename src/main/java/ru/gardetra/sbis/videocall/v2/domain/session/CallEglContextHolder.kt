/*
 * Keeps one shared WebRTC EGL context, or null, in a state flow. Collectors see each change, and
 * other code can read the latest value directly.
 */
package ru.gardetra.sbis.videocall.v2.domain.session

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.webrtc.EglBase
import ru.gardetra.sbis.common.util.di.PerApp

/**
 * Публикует общий EGL контекст WebRTC.
 */
@PerApp
class CallEglContextHolder @Inject constructor() {

    private val _context = MutableStateFlow<EglBase.Context?>(null)
    val updates: StateFlow<EglBase.Context?> = _context.asStateFlow()

    val context: EglBase.Context?
        get() = _context.value

    /**
     * Null is allowed and clears the context. Publishing the same instance again emits nothing,
     * since StateFlow skips equal values.
     */
    fun publish(context: EglBase.Context?) {
        _context.value = context
    }
}
