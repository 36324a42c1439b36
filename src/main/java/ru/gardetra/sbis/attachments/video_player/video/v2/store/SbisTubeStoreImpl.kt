package ru.gardetra.sbis.attachments.video_player.video.v2.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeIntent
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeLabel
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeState

/**
 * Обвязка для [SbisTubeStore] для абстрагирования от [Store]
 */
internal class SbisTubeStoreImpl(
    baseStore: Store<SbisTubeIntent, SbisTubeState, SbisTubeLabel>
) : SbisTubeStore, Store<SbisTubeIntent, SbisTubeState, SbisTubeLabel> by baseStore
