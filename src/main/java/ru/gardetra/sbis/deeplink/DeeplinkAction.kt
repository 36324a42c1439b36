package ru.gardetra.sbis.deeplink

/**
 * Действие диплинка: что нужно открыть или выполнить при переходе в приложение по ссылке, пушу или
 * событию навигации. Передаётся в [android.content.Intent] и аргументах фрагментов по ключу
 * [DeeplinkActionNode.EXTRA_DEEPLINK_ACTION], поэтому реализации [SerializableDeeplinkAction] или
 * [ParcelableDeeplinkAction].
 */
interface DeeplinkAction
