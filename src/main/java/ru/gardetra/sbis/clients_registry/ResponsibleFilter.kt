package ru.gardetra.sbis.clients_registry

/**
 * Тип фильтра по сотруднику(ответственному) на клиенте
 */
enum class ResponsibleFilter {

    /** Отбор по всем сотрудникам */
    ALL,

    /** Отбор по текущему пользователю */
    MY
}
