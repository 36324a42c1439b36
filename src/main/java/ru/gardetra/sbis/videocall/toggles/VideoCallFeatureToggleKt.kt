@file:JvmName("VideoCallFeatureToggleKt")

package ru.gardetra.sbis.videocall.toggles

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** Скоуп, к которму относятся фиче-тогглы проекта Видеозвонков. */
internal val SCOPE = PlatformSbisString.Value("VideoCalls")
