package ru.gardetra.sbis.communicator_support_channel_list.feature

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация экрана каналов поддержки: чей это реестр.
 *
 * @property showLeftPanelOnToolbar показывать ли кнопку левой панели на тулбаре
 */
sealed class SupportComponentConfig(open val showLeftPanelOnToolbar: Boolean) : Parcelable {

    /** Поддержка Saby. */
    @Parcelize
    data class SabySupport(override val showLeftPanelOnToolbar: Boolean = false) :
        SupportComponentConfig(showLeftPanelOnToolbar)

    /** Поддержка клиентов. */
    @Parcelize
    data class ClientSupport(override val showLeftPanelOnToolbar: Boolean = false) :
        SupportComponentConfig(showLeftPanelOnToolbar)

    /**
     * Чаты SabyGet.
     *
     * @property isBrand реестр бренда
     * @property salePoint точка продаж
     * @property hasAccordion есть ли аккордеон
     */
    @Parcelize
    data class SabyGet(
        val isBrand: Boolean,
        val salePoint: UUID?,
        val hasAccordion: Boolean,
        override val showLeftPanelOnToolbar: Boolean = false
    ) : SupportComponentConfig(showLeftPanelOnToolbar)
}
