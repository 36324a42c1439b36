package ru.gardetra.sbis.attachments.access.list.presentation

import ru.gardetra.sbis.mvp.data.model.PagedListResult

/** Результат загрузки прав на доступ к вложению. */
internal class AccessRightsUiResult(
    data: List<AccessRightVM>,
    hasMore: Boolean,
    /**
     * Может ли текущий сотрудник предоставить доступ к вложению.
     */
    val canProvide: Boolean
) : PagedListResult<AccessRightVM>(data, hasMore)
