package ru.gardetra.sbis.common.util

/**
 * Событие без значения, доставляемое наблюдателю один раз.
 */
class SimpleSingleLiveEvent : SingleLiveEvent<Unit>()
