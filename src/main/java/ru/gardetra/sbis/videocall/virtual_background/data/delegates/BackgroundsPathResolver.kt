package ru.gardetra.sbis.videocall.virtual_background.data.delegates

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

/**
 * Resolves the local file path of a background.
 */
interface BackgroundsPathResolver {

    /**
     * Resolves [background] to a background with its local path filled in, or null if it cannot be resolved.
     */
    suspend fun resolvePath(background: VirtualBackground): VirtualBackground
}
