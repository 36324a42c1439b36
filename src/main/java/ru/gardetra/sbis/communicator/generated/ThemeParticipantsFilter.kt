package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Only theme and from have no defaults and must always be passed, though from may be null; every
 * other setting falls back to its default.
 */
@Keep
/**
 * Настройки загрузки списка участников сообщения.
 */
data class ThemeParticipantsFilter(
    /**
     * Идентификатор сообщения, участники которого загружаются.
     */
    var theme: UUID,
    /**
     * Идентификатор участника, относительно которого формируется результат.
     */
    var from: UUID?,
    /**
     * Направление загрузки элементов.
     */
    var direction: QueryDirection = QueryDirection.TO_NEWER,
    /**
     * Максимальное количество элементов, которое необходимо вернуть.
     */
    var count: Int = 0,
    /**
     * Включать ли идентификатор, участника относительно которого
     * формируется результат, в выборку.
     */
    var inclusive: Boolean = false,
    /**
     * Строка для поиска среди участников.
     */
    var searchString: String? = null,
    /**
     * Идентификатор группы, участники которой загружаются.
     */
    var parentId: UUID? = null,
    /**
     * Требуется ли отобразить администраторов группы.
     */
    var includeAdministrators: Boolean = false,
    /**
     * Текущий пользователь всегда первый в списке.
     */
    var currentUserAlwaysFirst: Boolean = false
)
