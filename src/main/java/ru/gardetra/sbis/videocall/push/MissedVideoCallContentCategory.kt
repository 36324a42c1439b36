package ru.gardetra.sbis.videocall.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория - Пропущенный видеозвонок.
 */
class MissedVideoCallContentCategory : PushContentCategory
