/*
 * Tests AuthorityListVMMapper.toItems for the two list types. For a contractor list, models are
 * mapped in input order, those with a null uuid are dropped, and the face photo's alpha shows
 * whether the authority is current. For a profile list, every item stays opaque. unusedIds, an
 * extension on the item list, returns only the ids of models not marked used.
 */
package ru.gardetra.sbis.signature.authority.list.presentation.mapper

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType

/**
 * Пункты списка полномочий: модели без идентификатора пропускаются, недействующие полномочия
 * контрагента приглушены, срок действия выводится только при дате окончания.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorityListVMMapperTest {

    private val mapper = AuthorityListVMMapper(ResourceProvider(RuntimeEnvironment.getApplication()))

    @Test
    fun `models without uuid are dropped and outdated contractor authorities are dimmed`() {
        // Only the current model carries a types string, which becomes its description.
        val actual = SignatureAuthorityModel(uuid = UUID.randomUUID(), isActual = true, authorityTypesStr = "Подпись")
        val outdated = SignatureAuthorityModel(uuid = UUID.randomUUID(), isActual = false)
        val withoutId = SignatureAuthorityModel(uuid = null, isActual = true)

        // Contractor(1L, false) selects the contractor variant; the trailing lambda is a callback
        // argument left empty here.
        val items = mapper.toItems(SignatureAuthorityListType.Contractor(1L, false), listOf(actual, withoutId, outdated)) {}

        // withoutId sits in the middle of the input and is missing from the output, while the
        // other two keep their order.
        assertEquals(listOf(actual.uuid, outdated.uuid), items.map { it.data.id })
        assertEquals("Подпись", items[0].data.description)
        assertEquals(1f, items[0].data.facePhotoAlpha)
        // For the dimmed alpha only an upper bound is asserted, not an exact value.
        assertEquals(true, items[1].data.facePhotoAlpha < 1f)
        // No end date was given to the model, so no expiration date is produced.
        assertNull(items[0].data.expirationDate)
    }

    @Test
    fun `profile authorities are shown opaque and only unused ones are offered for revocation`() {
        val used = SignatureAuthorityModel(uuid = UUID.randomUUID(), isActual = false, isUsed = true)
        val unused = SignatureAuthorityModel(uuid = UUID.randomUUID(), isActual = false, isUsed = false)

        val items = mapper.toItems(SignatureAuthorityListType.Profile, listOf(used, unused)) {}

        // Both models are not current, yet profile items stay at alpha 1.
        assertEquals(listOf(1f, 1f), items.map { it.data.facePhotoAlpha })
        // unusedIds is an extension defined in the mapper, so it is called inside with(mapper).
        assertEquals(listOf(unused.uuid), with(mapper) { items.unusedIds() })
    }
}
