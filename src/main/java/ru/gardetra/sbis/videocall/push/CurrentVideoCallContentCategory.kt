package ru.gardetra.sbis.videocall.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория - Текущий видеозвонок.
 */
class CurrentVideoCallContentCategory : PushContentCategory
