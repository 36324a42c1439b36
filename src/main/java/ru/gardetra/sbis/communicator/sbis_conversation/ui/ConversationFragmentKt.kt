@file:JvmName("ConversationFragmentKt")

package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

/**
 * The key's value is the same as its constant name, so anything matching it elsewhere must use
 * this exact string.
 */
private const val CONVERSATION_MESSAGE_PREVIEW_RESULT = "CONVERSATION_MESSAGE_PREVIEW_RESULT"

//Ключ для передачи во фрагмент предпросмотра
private const val PREVIEWER_KEY = "previewer"

//Ключ для доступа к прозрачности панели сообщений
private const val MESSAGE_PANEL_ALPHA_KEY = "message_panel_alpha"

/** Флаг с тэгом видимости попап меню для восстановления меню после пересоздания фрагмента */
private const val WAS_POPUP_MENU_VISIBLE = "WAS_POPUP_MENU_VISIBLE"

/** Максимальное количество строк для редактируемого заголовка в чате */
private const val EDIT_TITLE_MAX_LINES = 5

/**
 * Keyboard-closing delay of 100 milliseconds, declared as Long.
 */
private const val MS_DELAY_FOR_CLOSING_THE_KEYBOARD = 100L

/** Максимальная длина заголовка и кастомного имени диалога */
private const val MAX_LENGTH: Int = 256

// Диалог, содержащий индикатор загрузки.
internal val PROGRESS_DIALOG_FRAGMENT_TAG =
    "${ConversationFragment::class.simpleName}.progress_dialog_fragment"

/** Тэг диалога уведомления об удалении чата у других участников */
internal val NOTIFY_DIALOG_REMOVED_TAG = "${ConfirmationDialog::class.simpleName}:notifyDialogRemoved"

/** Тэг диалога с подтверждением отмены записи в режиме удержания кнопки */
internal val RECORD_CANCEL_CONFIRMATION_TAG = "${ConfirmationDialog::class.simpleName}:cancelConfirmation"

/** Тэг диалога с подтверждением о покидании чата */
internal val CONFIRM_QUIT_CHAT_TAG = "${ConfirmationDialog::class.simpleName}:confirmQuitChat"

/** Тэг диалога с подтверждением о скрытии чата */
internal val CONFIRM_HIDE_CHAT_TAG = "${ConfirmationDialog::class.simpleName}:confirmHideChat"

/** Тэг диалога ввода темы чата */
internal val DIALOG_TOPIC_INPUT_TAG = "${ConfirmationDialog::class.simpleName}:dialogTopicInput"

/**
 * Tag of the unpin-message confirmation dialog. Each dialog tag is the ConfirmationDialog class
 * name plus its own suffix, so every suffix must stay distinct or two dialogs would share one tag.
 */
internal val UNPIN_MESSAGE_CONFIRM_TAG = "${ConfirmationDialog::class.simpleName}:unpinMessage"

/** Размер для получения уменьшенных фото-аватарок */
private const val AVATAR_PHOTO_SIZE = 124

/** Шаблон неуказанного размера фото */
private const val UNSPECIFIED_PHOTO_SIZE = "%d"
