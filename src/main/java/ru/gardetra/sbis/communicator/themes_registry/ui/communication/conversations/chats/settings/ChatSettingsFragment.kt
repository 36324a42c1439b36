package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings

// Минимальный размер аватарки
private const val AVATAR_MIN_SIZE = 200

/**
 * Тэг диалога смены типа участия в чате.
 */
private const val CHANGE_CHAT_PARTICIPATION_TYPE_TAG = "CHANGE_CHAT_PARTICIPATION_TYPE_TAG"

/**
 * Тэг диалога смены типа чата.
 */
private const val CHANGE_CHAT_TYPE_TAG = "CHANGE_CHAT_TYPE_TAG"

/**
 * Ключ видимости кнопки "Готово".
 */
private const val DONE_BUTTON_VISIBILITY = "DONE_BUTTON_VISIBILITY"

/**
 * Задержка перед показом диалога подтверждения ошибки создания чата.
 */
private const val CREATION_ERROR_CONFIRMATION_SHOW_DELAY = 50L

/**
 * Тэг диалога подтверждения типа "только сотрудники".
 */
private const val ONLY_EMPLOYEES_TYPE_CONFIRMATION_TAG = "ONLY_EMPLOYEES_TYPE_CONFIRMATION_TAG"

/**
 * Тэг диалога подтверждения при ошибке создания чата.
 */
private const val CREATION_ERROR_CONFIRMATION_TAG = "CREATION_ERROR_CONFIRMATION_TAG"

/**
 * Название тэга для диалога прогресса.
 */
internal val PROGRESS_DIALOG_FRAGMENT_TAG = ChatSettingsFragment::class.java.simpleName + ".progress_dialog_fragment"
