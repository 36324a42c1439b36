/*
 * Checks how a link preview to the mail registry yields the theme and mail UUIDs: the theme comes
 * from the preview's document id and the mail from the link's path. Both tests build previews
 * through one helper that leaves every other field empty or at its default.
 */
package ru.gardetra.sbis.communicator.themes_registry

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Ссылка на реестр писем открывает тему и письмо, указанные в ней.
 */
class ThemesRegistryFacadeTest {

    /**
     * Only href, id and the parameter map change between tests; the document type is DOCUMENT and
     * the subtype UNKNOWN.
     */
    private fun link(href: String, id: String, parameters: Map<String, String> = emptyMap()) = LinkPreviewImpl(
        "", href, "", "", "", "", "", "", "", id, 0,
        DocType.DOCUMENT, LinkDocSubtype.UNKNOWN, "", false, parameters
    )

    @Test
    fun `theme comes from the document of the link and mail from its path`() {
        val theme = UUID.randomUUID()
        val mail = UUID.randomUUID()
        // The path segment holds the mail UUID followed by "_1"; the theme UUID goes in as the
        // document id, not in the href.
        val preview = link("https://online.example/page/mail/${mail}_1/", theme.toString())

        assertEquals(theme, preview.extractMailThemeUuid())
        assertEquals(mail, preview.extractMailUuid())
    }

    @Test
    fun `нулевой mail_id не мешает взять письмо из пути ссылки`() {
        val mail = UUID.randomUUID()
        // The id is empty and a mail_id parameter is present, yet the mail UUID is still expected
        // from the path.
        val preview = link(
            "https://online.example/page/mail/${mail}_1/", "",
            mapOf("mail_id" to "00000000-0000-0000-0000-000000000000")
        )

        assertEquals(mail, preview.extractMailUuid())
    }
}
