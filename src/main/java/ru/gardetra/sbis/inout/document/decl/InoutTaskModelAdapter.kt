/*
 * Builds a Task from an RpDocument using only face1, the regulation title and the helper; every
 * other field gets an empty list, empty string, zero or false. Each create call asks the helper
 * three times: plain description, HTML description and canChange.
 */
package ru.gardetra.sbis.inout.document.decl

import ru.gardetra.sbis.document.decl.data.RpDocument
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskAdapter
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.decl.data.TaskDescriptionFile
import ru.gardetra.sbis.document.decl.data.TaskSpecificInfo
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.document.decl.data.milestones.Milestone

/**
 * Поставильщик заглушки для поручений
 */
class InoutTaskModelAdapter(
    private val helper: Helper
) : TaskAdapter<RpDocument> {

    /**
     * Помощник адаптера
     */
    interface Helper {

        /**
         * Получить описание документа
         */
        fun provideDescription(isPlain: Boolean): String

        /**
         * Получение информации о возможности изменения
         */
        fun canChange(): Boolean
    }

    override fun create(data: RpDocument): Task {
        // Holds face1 alone, or is empty when face1 is null; theme falls back to an empty string.
        val faces = listOfNotNull(data.face1)
        val theme= data.regulation?.title ?: ""
        // The same helper method gives both texts, switched by isPlain.
        val description = helper.provideDescription(isPlain = true)
        val html = helper.provideDescription(isPlain = false)
        val descriptionFiles = listOf<TaskDescriptionFile>()
        val comment = TaskCommentData("", "", TasksColor.BLACK, null, listOf())
        val specificInfo = TaskSpecificInfo("", "", "")
        val milestones = listOf<Milestone>()

        // Arguments are positional, so their order must match Task's constructor.
        return Task(
            data, faces, theme, description, html, "", "", descriptionFiles, comment,
            specificInfo, milestones, 0L, false, false, helper.canChange(), false, false
        )
    }
}
