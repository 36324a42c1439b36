package ru.gardetra.sbis.knowledge.articleoptions.data

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/** Вариант действия с элементом */
class ArticleOption(
    /** Наименование действия */
    val title: String,

    /** Тип варианта действия */
    val type: Type,

    /** Цвет иконки */
    val iconColor: SbisColor,

    /** Иконка действия */
    val icon: SabyFontIcon) {

    /** Возможные типы действий */
    enum class Type {

        /** Добавить в избранное */
        ADD_TO_FAVORITE,

        /** Удалить из избранного */
        REMOVE_FROM_FAVORITE,

        /** Поделиться */
        SHARE,

        /** Ссылка на статью */
        GET_LINK,

        /** Скачать */
        DOWNLOAD,

        /** Открыть */
        OPEN,

        /** Обсуждение */
        DISCUSS
    }
}
