package ru.gardetra.sbis.document.impl.executors

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.document.impl.vm.Fail

/** Ошибка загрузки страницы. */
internal data class DocumentExecutorsListUpdateFail(
    val stubContent: StubViewContent
) : Fail()
