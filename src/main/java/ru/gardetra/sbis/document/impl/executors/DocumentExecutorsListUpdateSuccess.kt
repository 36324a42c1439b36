package ru.gardetra.sbis.document.impl.executors

import ru.gardetra.sbis.document.impl.vm.Success

/** Успешная загрузка страницы. */
internal data class DocumentExecutorsListUpdateSuccess(
    val items: List<DocumentExecutorItemViewModel>
) : Success()
