package ru.gardetra.sbis.document.faces.toolbar

import ru.gardetra.sbis.document.decl.data.Task

/**
 * Фабрика для формирования шапки экрана с отображением печатной формы
 *
 * */
class SpfToolbarTitleFactory :  DocumentToolbarTitleFactory {

    /**
     * Uses only the task's regulationTitle; header faces are ignored.
     */
    override fun create(task: Task): ToolbarTitle {
        return ToolbarTitle.SimplePrintingForm(task.regulationTitle)
    }
}
