package ru.gardetra.sbis.design.application_redirection.view.host

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.application_redirection.api.MarketListDataProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Интерфейс типа данных по которым нужно определить какой экран показать.
 */
sealed interface FirstStepType : Parcelable {
    /**
     * Открытие приложения либо с каком-либо магазине, если оно не установлено.
     *
     * @property appId идентификатор приложения.
     * @property title название приложения.
     */
    @Parcelize
    data class DefaultAppRedirection(val appId: String, val title: PlatformSbisString) : FirstStepType

    /**
     * Сразу открывает экран со списком маркет сервисов.
     */
    @Parcelize
    data class MarketList(
        val marketListDataProvider: MarketListDataProvider
    ) : FirstStepType
}
