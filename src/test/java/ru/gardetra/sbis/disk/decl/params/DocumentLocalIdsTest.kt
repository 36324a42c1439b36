/*
 * Round-trips DiskDocumentParams holding DocumentLocalIds through Java object streams and requires
 * an equal object back; writeObject throws unless every object reached is Serializable.
 */
package ru.gardetra.sbis.disk.decl.params

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Параметры документа с диска сериализуются вместе с внутренними идентификаторами.
 */
class DocumentLocalIdsTest {

    @Test
    fun `document params with local ids survive java serialization`() {
        val params = DiskDocumentParams("a1", DocumentLocalIds(1, 2, UUID.randomUUID()), "a.txt")

        // The output stream is closed before reading, which flushes every byte into the buffer.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(params) } }
        val restored = ObjectInputStream(bytes.toByteArray().inputStream()).use { it.readObject() }

        assertEquals(params, restored)
    }
}
