/*
 * Reloads DocumentExecutorsAdapter twice with models for the same executor uuid, and only the
 * second model carries a click action. It then checks that the row at position 0 runs that action
 * exactly once. The executor helper builds a contractor Face with fixed fields, so the uuid is the
 * only thing linking the two models.
 */
package ru.gardetra.sbis.document.impl.executors

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceFromSync
import ru.gardetra.sbis.document.decl.data.faces.FaceType

/**
 * Список ответственных в карточке документа ([DocumentExecutorsAdapter]): новая модель того же
 * исполнителя вливается в показанную вместе со своим действием по нажатию.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentExecutorsAdapterTest {

    private fun executor(uuid: UUID) = DocumentExecutorItemViewModel(
        Face(
            id = 0, cloudId = 0, uuid = uuid, fullName = "ООО Ромашка", shortName = "", surName = "", name = "",
            patronymic = null, inn = null, kpp = null, inspCode = null, department = null, departmentUuid = null,
            departmentSize = null, departmentStaffIds = null, departmentFaces = emptyList(), position = null,
            type = FaceType.CONTRACTOR, externalId = null, decoration = null, head = null, headFace = emptyList(),
            photoId = null, photoIdMini = null, url = null, sppId = null, firedDate = null, cardUrl = null,
            clientId = null, created = null, fromSync = FaceFromSync.LOCAL
        )
    )

    @Test
    fun `the shown row runs the click action of the model merged into it`() {
        val adapter = DocumentExecutorsAdapter()
        val uuid = UUID.randomUUID()
        adapter.reload(listOf(executor(uuid)))
        var clicks = 0
        // This is a new model instance whose action is set before reload. The row at position 0
        // can only invoke it if the adapter took this model's action into the row it shows.
        adapter.reload(listOf(executor(uuid).apply { actionOnExecutorClick.set { clicks++ } }))

        (adapter.getItem(0) as DocumentExecutorItemViewModel).actionOnExecutorClick.get()?.invoke()

        assertEquals(1, clicks)
    }
}
