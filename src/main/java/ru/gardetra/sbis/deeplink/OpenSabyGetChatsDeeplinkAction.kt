package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Популярное действие диплинка "Открыть прием в Saby Get".
 *
 * @property salePoint Торговая точка.
 * @property showLeftPanelOnToolbar Скрыть или отобразить левую панель с информацией о T-M-P на tool-bar.
 * @property isBrand Флаг. Признак бренда. /Если флаг не указан, то используется категория доставки.
 * @property hasAccordion Флаг. Управляет отображением аккордиона справа.
 */
public data class OpenSabyGetChatsDeeplinkAction(
    val salePoint: UUID? = null,
    val showLeftPanelOnToolbar: Boolean = true,
    val isBrand: Boolean = false,
    val hasAccordion: Boolean = false,
) : SerializableDeeplinkAction
