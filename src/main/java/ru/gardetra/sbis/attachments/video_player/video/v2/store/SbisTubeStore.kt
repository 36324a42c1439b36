package ru.gardetra.sbis.attachments.video_player.video.v2.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeIntent
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeLabel
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeState

/**
 * Интерфейс тюбика.
 *
 * @see SbisTubeIntent
 * @see SbisTubeLabel
 * @see SbisTubeState
 */
internal interface SbisTubeStore : Store<SbisTubeIntent, SbisTubeState, SbisTubeLabel>
