/*
 * Exposes MediaFactoryInitializer to the session layer as a MediaFactoryProvider that returns null
 * instead of throwing.
 */
package ru.gardetra.sbis.videocall.v2.data.media

import android.content.Context
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import ru.gardetra.sbis.videocall.v2.domain.session.MediaFactoryProvider
import timber.log.Timber
import javax.inject.Inject

public class MediaFactoryProviderImpl @Inject constructor(
    private val appContext: Context
) : MediaFactoryProvider {

    /**
     * runCatching catches any Throwable from createFactory, logs it and returns null, so callers
     * must handle a missing factory.
     */
    override fun create(eglContext: EglBase.Context?): PeerConnectionFactory? = runCatching {
        MediaFactoryInitializer.createFactory(appContext, eglContext)
    }.onFailure { Timber.tag("Videocall.Media").e(it, "failed to create PeerConnectionFactory") }
        .getOrNull()
}
