package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

/**
 * Максимальное количество контактов на экране по умолчанию.
 */
const val DEFAULT_MAX_CONTACT_ITEMS_ON_SCREEN = 15

/**
 * Ожидаемое количество видимых ячеек со свайп-меню.
 */
const val EXPECTED_VISIBLE_SWIPE_MENU_ITEM_COUNT = 60

/**
 * Порог автоматической прокрутки списка.
 */
private const val AUTO_SCROLL_THRESHOLD = 3

/**
 * Длительность анимации кнопок панели отметки.
 */
private const val CHECK_PANEL_BUTTONS_ANIMATION_DURATION = 200L

/**
 * Тэг диалога подготовки ссылки-приглашения.
 */
private const val INVITE_PROGRESS_TAG = "INVITE_PROGRESS_TAG"

/**
 * Тэг фрагмента.
 */
private const val TAG = "ContactListFragment"

/**
 * Ключ признака доступности нижних кнопок.
 */
private const val BOTTOM_BUTTONS_ENABLED = "ContactListFragment.BOTTOM_BUTTONS_ENABLED"
