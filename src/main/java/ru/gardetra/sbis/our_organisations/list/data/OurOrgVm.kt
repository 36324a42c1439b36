package ru.gardetra.sbis.our_organisations.list.data

import ru.gardetra.sbis.service.generated.SelectionStatus

/**
 * Внутренняя модель организации для списка. Заменяет использование контроллерной модели в списочном контроле
 */
internal data class OurOrgVm(

    /**
     * Название организации
     */
    val name: String,

    /**
     * Организация ликвидирована
     */
    val isEliminated: Boolean,

    /**
     * Импровизированная "папка". В качестве раздела для сортировки используется "признак того, является ли организация головной"
     */
    val isFolder: Boolean,

    /**
     * Раскрыта ли "папка" (является ли организация головной и раскрыта ли она)
     */
    val isExpanded: Boolean,

    /**
     * Отмечен ли элемент
     */
    val selectionStatus: SelectionStatus,

    /**
     * Уровень вложенности папки
     */
    val level: Long,

    /**
     * Подсветка результатов поиска на элементе модели
     */
    val searchHighlights: List<Pair<Int, Int>>,

)
