/*
 * Result of a failed list load, carrying the stub content the fragment shows instead.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.tasks.shared.impl.vm.Fail

internal data class DocumentExecutorsListUpdateFail(
    val stubContent: StubViewContent
) : Fail()
