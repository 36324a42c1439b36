/*
 * Builds the SbisTube MVI store and makes its state survive recreation. Any state saved in the
 * StateKeeper is restored as the initial state, or a default state is used. The bootstrapper, the
 * executor (built with the context, media Uri and external storage) and the reducer are wired in,
 * and the store's state is then registered for saving.
 */
package ru.gardetra.sbis.attachments.video_player.video.v2.store

import android.content.Context
import android.net.Uri
import androidx.media3.common.util.UnstableApi
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeAction
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeIntent
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeLabel
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeMessage
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeState
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Фабрика стора SbisTube.
 */
@UnstableApi
internal class SbisTubeStoreFactory(
    private val storeFactory: StoreFactory,
    private val appContext: Context,
    private val sbisExternalStorage: SbisExternalStorage
) {

    fun create(stateKeeper: StateKeeper, mediaUri: Uri): SbisTubeStore {
        // The same key is used both to consume and to register, so saved state comes back to the
        // next store built here.
        val stateKey = SbisTubeState::class.toString()

        // Восстанавливаем сохранённое состояние, если оно есть
        val store = storeFactory.create<SbisTubeIntent, SbisTubeAction, SbisTubeMessage,
                SbisTubeState, SbisTubeLabel>(
            name = NAME,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, SbisTubeState::class) ?: SbisTubeState(),
            bootstrapper = SbisTubeBootstrapper(),
            executorFactory = { SbisTubeExecutor(appContext, mediaUri, sbisExternalStorage) },
            reducer = SbisTubeReducer()
        )

        stateKeeper.register(
            key = stateKey
        ) {
            // Called when the keeper saves, so it captures the store's latest state, not the
            // initial one.
            store.state
        }

        // Delegates every Store member to the created store.
        return SbisTubeStoreImpl(store)
    }

    companion object {
        private const val NAME = "SBIS_TUBE_STORE"
    }
}
