package ru.gardetra.sbis.news.util.revision

/**
 * Класс, представляющий ревизию.
 *
 * @property id         Идентификатор ревизии.
 * @property lastUpdatedFrom Источник ревизии.
 */
data class Revision(
        val id: Int,
        val lastUpdatedFrom: ModifySource
) {
    /**
     * Which screen the revision was last changed from. Either the news card or the news list.
     */
    enum class ModifySource {
        /**
         * В качестве иточника ревизии используется карточка новости.
         */
        NEWS_CARD,

        /**
         * В качестве иточника ревизии используется приложение новостей.
         */
        NEWS_LIST
    }
}
