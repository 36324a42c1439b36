/*
 * Checks FileInfoFactoryImpl.createFromDiskDocument, which turns a DiskDocumentParams into the
 * FileInfo data for an attachment taken from disk. One document carrying signatures, encryption
 * and a size is mapped, and each field of the result is compared.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.params.DocAttributes
import ru.gardetra.sbis.disk.decl.params.DocumentLocalIds

/**
 * Описание вложения, которое прикрепляется из документа диска.
 */
@RunWith(RobolectricTestRunner::class)
class FileInfoFactoryImplTest {

    @Test
    fun `a disk document signed by me and by others becomes an encrypted link with both signs`() {
        val uuid = UUID.randomUUID()
        val document = DiskDocumentParams(
            id = "disk-id",
            localIds = DocumentLocalIds(id = 1, redId = 2, uuid = uuid),
            name = "act.pdf",
            attributes = DocAttributes(foreignSignsCount = 2, signedByMe = true, encrypted = true, size = 10)
        )

        // FileUriUtil gets the Robolectric application, and the factory's result is read through
        // data.
        val info = FileInfoFactoryImpl(FileUriUtil(RuntimeEnvironment.getApplication()))
            .createFromDiskDocument(document).data

        // attachId is taken from localIds.uuid, not from the string id.
        assertEquals(uuid, info.attachId)
        assertEquals("act.pdf", info.title)
        assertEquals(10L, info.size)
        // signedByMe plus a foreignSignsCount of 2 gives BOTH_SIGNS, and the count of 2 is kept.
        assertEquals(SignStateEnum.BOTH_SIGNS, info.signState)
        assertEquals(2, info.foreignSignsCount)
        // encrypted = true is expected to map to CANNOT_DECRYPT, and the result is marked as a
        // link.
        assertEquals(EncryptedType.CANNOT_DECRYPT, info.encrypted)
        assertTrue(info.isLink)
    }
}
