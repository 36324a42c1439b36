/*
 * Starts the store by dispatching a single action that asks it to resolve the media.
 */
package ru.gardetra.sbis.attachments.video_player.video.v2.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeAction

/** @SelfDocumented */
internal class SbisTubeBootstrapper : CoroutineBootstrapper<SbisTubeAction>() {

    override fun invoke() {
        // Runs once when the store starts, before any intents arrive.
        dispatch(SbisTubeAction.ResolveMedia)
    }
}
