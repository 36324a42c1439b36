/*
 * Builds a task whose only header face is a department with two private-face members, each with a
 * photo URL, and passes it to RegularToolbarTitleFactory. It then checks that the GroupPerson
 * title holds one avatar per member, carrying that member's uuid in member order. The face and
 * task helpers fill every constructor argument with fixed values, so only the fields this case
 * depends on vary between faces.
 */
package ru.gardetra.sbis.document.impl.card.toolbar

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.docflow.generated.Document as ControllerDocument
import ru.gardetra.sbis.docflow.generated.RpDocument as ControllerRpDocument
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.decl.data.TaskSpecificInfo
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceFromSync
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.repository.impl.mapper.RpDocumentMapper

/**
 * Заголовок тулбара карточки документа ([RegularToolbarTitleFactory]): аватарки подразделения в шапке
 * принадлежат его сотрудникам, а не самому подразделению.
 */
class RegularToolbarTitleFactoryTest {

    /**
     * Only uuid, type, url and departmentFaces vary between faces built here; every other field is
     * null, zero, empty or a shared constant, and fromSync is always LOCAL.
     */
    private fun face(uuid: UUID, type: FaceType, url: String? = null, departmentFaces: List<Face> = emptyList()) = Face(
        id = 0, cloudId = 0, uuid = uuid, fullName = "", shortName = "Отдел", surName = "", name = "",
        patronymic = null, inn = null, kpp = null, inspCode = null, department = null, departmentUuid = null,
        departmentSize = null, departmentStaffIds = null, departmentFaces = departmentFaces, position = null,
        type = type, externalId = null, decoration = null, head = null, headFace = emptyList(), photoId = null,
        photoIdMini = null, url = url, sppId = null, firedDate = null, cardUrl = null, clientId = null,
        created = null, fromSync = FaceFromSync.LOCAL
    )

    /**
     * The document is mapped by RpDocumentMapper from a default-constructed controller RpDocument.
     * headerFaces holds exactly the one face passed in, so the factory sees a single header entry.
     */
    private fun task(headerFace: Face) = Task(
        document = RpDocumentMapper().map(ControllerRpDocument(ControllerDocument())),
        headerFaces = listOf(headerFace),
        regulationTitle = "",
        taskDescription = "",
        taskDescriptionJson = "",
        taskDescriptionJsonW = "",
        taskDescriptionJsonWithoutGlinks = null,
        taskDescriptionFiles = emptyList(),
        commentOnPassage = TaskCommentData("", "", TasksColor.BLACK, null, emptyList()),
        msInfo = TaskSpecificInfo("", "", ""),
        milestones = emptyList(),
        subTasksCount = 0,
        isMobileViewPrintForm = false,
        isOtherSchema = false,
        isEditingMode = false,
        hasPermissionToCreateSubtask = false,
        hasAttachmentsOnDraft = false
    )

    @Test
    fun `each avatar of a department in the header carries its member's uuid`() {
        val first = UUID.randomUUID()
        val second = UUID.randomUUID()
        // The department's own uuid is random and is not in the expected list, so a title that
        // showed the department itself instead of its members would fail the assertion.
        val department = face(
            UUID.randomUUID(), FaceType.DEPARTMENT,
            departmentFaces = listOf(
                face(first, FaceType.PRIVATE_FACE, url = "https://photo/1"),
                face(second, FaceType.PRIVATE_FACE, url = "https://photo/2")
            )
        )

        // The cast throws ClassCastException, and so fails the test, if the factory returns any
        // other ToolbarTitle variant for a department header.
        val title = RegularToolbarTitleFactory("Руководитель").create(task(department)) as ToolbarTitle.GroupPerson

        // List equality compares element by element, so the avatars must appear as [first,
        // second], the same order as departmentFaces.
        assertEquals(listOf(first, second), title.titleViewItem.map { it.data.uuid })
    }
}
