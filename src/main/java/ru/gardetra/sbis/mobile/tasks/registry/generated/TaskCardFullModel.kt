package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.milestones.links.generated.DocCardTermViewModel

/**
 * Every field except rpDoc has a default, so only rpDoc must be given. permission starts as
 * EnumFlags(0L), with no flag set, so subtask creation stays off until SUBTASKS_CREATION is added.
 */
@Keep
data class TaskCardFullModel(

    /**
     * Основная информация о задаче.
     */
    var rpDoc: RpDocument,

    /**
     * Информация об этапах и плане на основании сервисного документа РП
     */
    var milestonesAndTerm: DocCardTermViewModel = DocCardTermViewModel(),

    /**
     * Описание задачи.
     */
    var taskDescription: String = "",

    /**
     * Описание задачи.
     */
    var taskDescriptionJson: String = "",

    /**
     * Базовое описание с файлами и json
     */
    var taskDescriptionJsonW: String = "",

    var taskDescriptionFiles: ArrayList<TaskDescriptionFile> = ArrayList(),

    /**
     * Содержимое поля2
     */
    var block2: String = "",

    /**
     * Содержимое поля4
     */
    var block4: String = "",

    /**
     * Количество подзадач.
     */
    var subtasksCount: Int = 0,

    /**
     * Лица шапки.
     */
    var headerFaces: ArrayList<DocFace> = ArrayList(),

    /**
     * Заголовок связанного регламента.
     */
    var regulationTitle: String = "",

    /**
     * Параметры отображения.
     */
    var viewParams: TaskCardViewParams = TaskCardViewParams(),

    /**
     * Набор прав.
     */
    var permission: EnumFlags<TaskCardPermissionsFlags> = EnumFlags(0L)
)
