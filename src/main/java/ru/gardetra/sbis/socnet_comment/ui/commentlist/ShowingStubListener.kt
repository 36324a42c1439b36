package ru.gardetra.sbis.socnet_comment.ui.commentlist

/**
 * Слушатель отображения заглушки списка комментариев.
 */
interface ShowingStubListener {

    /**
     * Отобразить заглушку на экране с заданным сообщением
     * @param messageTextId - ссылка на строковый ресурс сообщения заглушки на экране
     */
    fun showStubByMessage(messageTextId: Int)
}
