/*
 * Checks `toListedItems`, which turns `CertificatesByAvailability` into list items carrying
 * `CertificateItemData.Listed` and a click action. Available certificates come first in set order.
 * The one whose object id and thumbprint match the given selection gets the marker. Unavailable
 * ones are added after them only when `hasUnsupported` is true, and carry their cause. Each click
 * action passes the certificate and whether it is ready to the `onItemClicked` callback.
 */
package ru.gardetra.sbis.certificate_selection.utils

import android.content.ContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.certificate_selection.domain.CertificateItemData
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.mobile.docflow.generated.CertInfo

/**
 * Список выбора сертификата: доступные с маркером выбранного, недоступные только по признаку
 * hasUnsupported и с причиной недоступности.
 */
class MappingExtensionsTest {

    private val first = Certificate(objectId = "1", certificateThumbprint = "a")
    private val second = Certificate(objectId = "2", certificateThumbprint = "b")
    private val broken = Certificate(objectId = "3", certificateThumbprint = "c")
    /**
     * `linkedSetOf` keeps first before second. The unavailable entry pairs the broken certificate
     * with its cause text.
     */
    private val certificates = CertificatesByAvailability(
        available = linkedSetOf(first, second),
        unavailable = setOf(CertInfo(broken, "нет ключа"))
    )

    /**
     * Selection "2"/"b" matches `second`. Each item is mapped to its data, cast to `Listed`,
     * paired with its click action.
     */
    private fun items(hasUnsupported: Boolean, clicks: MutableList<Pair<Certificate, Boolean>>) =
        certificates.toListedItems(
            resourceProvider = ResourceProvider(ContextWrapper(null)),
            headers = null,
            hasUnsupported = hasUnsupported,
            selectedObjectId = "2",
            selectedThumbprint = "b",
            onItemClicked = { certificate, isReady -> clicks.add(certificate to isReady) },
            onDetailsClicked = null
        ).map { it.data as CertificateItemData.Listed to it.options.clickAction }

    @Test
    fun `the selected certificate is marked and an unavailable one is listed with its cause`() {
        val clicks = mutableListOf<Pair<Certificate, Boolean>>()
        val listed = items(hasUnsupported = true, clicks)

        // Available certificates keep their set order, and the unavailable one follows them.
        assertEquals(listOf(first, second, broken), listed.map { it.first.certificate })
        // Only `second` matches both the selected object id and the selected thumbprint, so only
        // it is marked.
        assertEquals(listOf(false, true, false), listed.map { it.first.hasMarker })
        // Available items get an empty cause. The unavailable one carries "нет ключа".
        assertEquals(listOf("", "", "нет ключа"), listed.map { it.first.causeOfUnavailability })
        // Every item must have a click action, or `!!` throws. Invoking all three records their
        // callbacks in order.
        listed.forEach { it.second!!.invoke() }
        // Available certificates report ready (`true`). The unavailable one reports `false`.
        assertEquals(listOf(first to true, second to true, broken to false), clicks)

        // Without `hasUnsupported` the unavailable certificate is dropped. The `clicks` list is
        // reused here but is not checked again.
        assertEquals(listOf(first, second), items(hasUnsupported = false, clicks).map { it.first.certificate })
    }
}
