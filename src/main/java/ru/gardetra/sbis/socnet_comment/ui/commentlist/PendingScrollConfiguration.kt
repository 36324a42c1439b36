package ru.gardetra.sbis.socnet_comment.ui.commentlist

/**
 * Настройки отложенной прокрутки списка комментариев.
 *
 * @property threshold ручная прокрутка (в пикселях), меньше которой отложенная прокрутка не отменяется.
 */
class PendingScrollConfiguration(val threshold: Int)
