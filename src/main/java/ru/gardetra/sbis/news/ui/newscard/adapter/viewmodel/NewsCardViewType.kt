package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

/**
 *  Типы вьюшек карточки новости.
 */
object NewsCardViewType {
    /** Заголовок с логотипом  */
    const val VIEW_TYPE_CAPTION = 0
    /** Заголовок  */
    const val VIEW_TYPE_HEADER = 1
    /** Текст контента  */
    const val VIEW_TYPE_TEXT = 2
    /** Панель кнопок  */
    const val VIEW_TYPE_BUTTON_PANEL = 20
    /** Блок вложений  */
    const val VIEW_TYPE_ATTACHMENT = 4
    /** Заголовок репоста с логотипом  */
    const val VIEW_TYPE_REPOST = 5
    /** Опрос  */
    const val VIEW_TYPE_INTERVIEW = 6
    /** Заголовок репоста  */
    const val VIEW_TYPE_REPOST_CAPTION = 7
    /** Заголовок в MotivationHeader  */
    const val VIEW_TYPE_MOTIVATION_HEADER = 8
    /** Разделитель блока персон в MotivationHeader  */
    const val VIEW_TYPE_MOTIVATION_PERSON_BLOCK_DIVIDER = 9
    /** Персона в MotivationHeader  */
    const val VIEW_TYPE_MOTIVATION_PERSON = 10
    /** Кнопка раскрыть в MotivationHeader  */
    const val VIEW_TYPE_MOTIVATION_EXPAND_COLLAGE = 11
    /** Коллаж в MotivationHeader  */
    const val VIEW_TYPE_MOTIVATION_PERSON_COLLAGE = 12
    /** Кнопки принятия (отклонения) приглашения  */
    const val VIEW_TYPE_INVITATION_ACTIONS = 13
    /** Открыть в приложении  */
    const val VIEW_TYPE_OPEN_OUTSIDE = 14
    /** Пустое сообщение в списке комментариев  */
    const val VIEW_TYPE_COMMENT_EMPTY_MESSAGE = 16
    /** Видимость публикации для репоста  */
    const val VIEW_TYPE_REPOST_VISIBILITY_PANE = 17
    /** Заголовок комментария к репосту  */
    const val VIEW_TYPE_REPOST_CAPTION_FIELD = 18
    /** Комментарий к репосту  */
    const val VIEW_TYPE_REPOST_COMMENT = 19
    /** Разделитель в списке комментариев  */
    const val VIEW_TYPE_COMMENT_DIVIDER = 21
}
