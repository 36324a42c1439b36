/*
 * Marks the local side of a call's microphone and speaker state.
 */
package ru.gardetra.sbis.videocall.data.model.media

interface LocalAudioState : MediaAudioState
