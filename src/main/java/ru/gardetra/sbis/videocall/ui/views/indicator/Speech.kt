package ru.gardetra.sbis.videocall.ui.views.indicator

/**
 * Индикатор речи участника. Все экземпляры равны, чтобы повторная модель не пересоздавала индикатор.
 */
class Speech : Indicator() {

    override fun equals(other: Any?): Boolean = other is Speech

    override fun hashCode(): Int = Speech::class.hashCode()
}
