package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Событие тапа по переходу в hold-режим звонка
 */
@Keep
data class CallOnHoldTappedEvent(
    val dummy: Unit? = null)
