/*
 * Checks how PinnedMessageMapper turns a controller PinnedMessage into the panel's UI model. Id,
 * author, title and timestamp are copied across. Content is chosen from the JSON service object or
 * the attachment: a plain message gives null, a FileInfo attachment alone gives a photo, an audio
 * service object gives audio with its duration, and a video service object gives video only when
 * an attachment is present. Unparsable JSON yields null content rather than an exception.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.special

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.communicator.generated.PinnedMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessageContent
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessageMapper

/**
 * Закреплённое сообщение контроллера на панели: текст - его заголовок, контент - по сервисному объекту
 * (аудио, видео) или вложению (фото); видео без вложения и неразбираемый сервисный объект показываются текстом.
 */
@RunWith(RobolectricTestRunner::class)
class PinnedMessageMapperTest {

    /**
     * JUnit creates a new test instance per test, so each test gets its own mapper.
     */
    private val mapper = PinnedMessageMapper()

    @Test
    fun `a text message keeps its title, author and time, a photo attachment gives a photo preview`() {
        // The arguments are id, author, title and timestamp; the Int 42 becomes the Long 42L in
        // the UI model.
        val text = PinnedMessage(UUID.randomUUID(), "Петров Пётр", "Собрание в пятницу", 42)
        // An empty FileInfo with no service object is enough to be read as a photo.
        val photo = text.copy(attachment = FileInfo())

        val mappedText = mapper.toUIModel(text)
        assertEquals(text.id, mappedText.uuid)
        assertEquals("Петров Пётр", mappedText.authorName)
        assertEquals("Собрание в пятницу", mappedText.text)
        assertEquals(42L, mappedText.timestamp)
        assertNull(mappedText.content)
        assertTrue(mapper.toUIModel(photo).content is PinnedMessageContent.PhotoContent)
    }

    @Test
    fun `audio and video messages get their preview, a video without attachment or a broken service object do not`() {
        // The service object is JSON whose type field selects the content kind and whose duration
        // field is carried into the preview.
        val audio = PinnedMessage(UUID.randomUUID(), "Автор", "Аудиосообщение", 1,
            serviceObject = """{"type":"audio_message","duration":7}""")
        val video = audio.copy(title = "Видеосообщение", serviceObject = """{"type":"video_message","duration":3}""")

        // Duration 7 from the JSON must arrive unchanged in durationSeconds.
        val audioContent = mapper.toUIModel(audio).content as PinnedMessageContent.AudioContent
        assertEquals(7, audioContent.previewData.durationSeconds)
        // For audio, the UI text stays the message title.
        assertEquals("Аудиосообщение", mapper.toUIModel(audio).text)
        // A video service object without an attachment gives no content.
        assertNull(mapper.toUIModel(video).content)
        val videoContent = mapper.toUIModel(video.copy(attachment = FileInfo())).content as PinnedMessageContent.VideoContent
        // Duration 3 from the video JSON arrives in previewData.duration.
        assertEquals(3, videoContent.previewData.duration)
        // Malformed JSON leads to null content, not a thrown exception.
        assertNull(mapper.toUIModel(audio.copy(serviceObject = "{не json")).content)
    }
}
