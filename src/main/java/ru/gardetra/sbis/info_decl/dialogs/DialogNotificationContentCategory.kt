package ru.gardetra.sbis.info_decl.dialogs

/**
 * Категория содержимого пуш-уведомлений, показываемых в диалогах.
 */
interface DialogNotificationContentCategory
