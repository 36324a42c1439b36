@file:JvmName("UpdaterKt")

package ru.gardetra.sbis.gift_shop.player_components

/**
 * Тип ключа, по которому хранится ссылка на стенд с подарками с указанием валюты.
 */
internal const val GIFT_STAND_URL = "StandUrl"

/**
 * Тип ключа, по которому хранится список значений курсов валют
 * в формате массива аттрибутов.
 */
internal const val CURRENCIES = "VirtualCurrencies"

/**
 * Тип ключа, по которому хранится иконка виртуальной валюты
 * в списке подарков.
 *
 * Значение по умолчанию - пустая строка.
 */
internal const val GIFT_CURRENCY_ICON = "VirtualCoinIconUrl"

/**
 * Тип ключа, по которому хранится флаг отоброжения кнопки "Показать еще".
 */
internal const val GIFT_SHOW_MORE = "HasMoreGifts"

/**
 * Тип ключа, по которому хранится список подарков
 * в формате массива аттрибутов.
 */
internal const val GIFTS = "Gifts"

/**
 * Тип ключа, по которому хранится id подарка
 * в списке подарков.
 *
 * Значение по умолчанию - [NO_ID].
 */
internal const val GIFT_ID = "Id"

/**
 * Тип ключа, по которому хранится id категории,
 * к которой относится этот подарок.
 *
 * Значение по умолчанию - root.
 */
internal const val GIFT_CATEGORY_ID = "Folder"

/**
 * Тип ключа, по которому хранится наименование подарка
 * в списке подарков.
 *
 * Значение по умолчанию - пустая строка.
 */
internal const val GIFT_NAME = "Name"

/**
 * Тип ключа, по которому хранится ссылка на изображение подарка
 * в списке подарков.
 *
 * Значение по умолчанию - пустая строка.
 */
internal const val GIFT_IMAGE_IRL = "ImageUrl"

/**
 * Тип ключа, по которому хранится цена подарка
 * в списке подарков.
 *
 * Значение по умолчанию - пустая строка.
 */
internal const val GIFT_PRICE = "Price"

/**
 * Тип ключа, по которому хранится сумма
 * в списке курсов валют.
 *
 * Значение по умолчанию - пустая строка.
 */
internal const val CURRENCY_AMOUNT = "Amount"

/**
 * Тип ключа, по которому хранится иконка валюты
 * в списке курсов валют.
 *
 * Значение по умолчанию - пустая строка.
 */
internal const val CURRENCY_ICON_URL = "IconUrl"

/**
 * Id подарка по умолчанию.
 */
internal const val NO_ID = -1

/**
 * Id корневой категории по умолчанию.
 */
internal const val ROOT_CATEGORY = "root"
