package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Внутреннее представление базы знаний, в зависимости от сущности БД
 */
@Keep
data class KnowledgeBaseInternal(
        /**
         * Идентификатор группы
         */
        var groupId: UUID,
        /**
         * Заголовок
         */
        var title: String = "",
        /**
         * Фото
         */
        var photoUrl: String = "",
        /**
         * В избранном
         */
        var isFavorited: Boolean = false,
        /**
         * url
         */
        var url: String? = null,
        /**
         * Порядковый номер
         */
        var ordinal: Long = 0,
        /**
         * Тип объекта
         */
        var kind: Short = 0,
        /**
         * Признак наличия доступа
         */
        var hasAccess: Boolean = false,
        /**
         * Признак, отмечен ли на удаление
         */
        var isDeleted: Boolean = false,
        /**
         * Идентификатор родителя
         */
        var parentId: UUID? = null,
        /**
         * Промежуточный ли это узел
         */
        var isParent: Boolean = false,
        /**
         * Текст
         */
        var textDescription: String? = null,
        /**
         * Текст
         */
        var textDescriptionV2: String? = null,
        /**
         * Контент статьи
         */
        var contents: String? = null,
        /**
         * Дата последнего доступа
         */
        var lastAccess: Date? = null,
        /**
         * Последняя синхронизация
         */
        var lastSync: Date? = null,
        /**
         * Признак изменения даты последнего доступа
         */
        var lastAccessDirty: Boolean = false,
        /**
         * Упрощенное текстовое описание
         */
        var descriptionPlain: String? = null,
        /**
         * Дата добавления в избранное
         */
        var favoritedDateTime: Date? = null
)
