/*
 * Result of a successful list load; an empty item list makes the fragment show the no-results
 * stub.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

internal data class DocumentExecutorsListUpdateSuccess(
    val items: List<DocumentExecutorItemViewModel>
) : Success()
