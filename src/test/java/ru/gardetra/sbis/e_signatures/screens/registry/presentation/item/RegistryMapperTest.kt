/*
 * Checks two RegistryMapper paths. The first splits CertificateOrPetition entities into valid and
 * outdated list states by isInActualSection and passes the sync flag through. The second builds
 * compact valid rows whose usage text keeps a link after the usage prefix. The first mapper's
 * helper is given lazies that throw, so that path must not touch resources or dates; the second is
 * given a real ResourceProvider and formatter.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.presentation.item

import android.text.Spanned
import android.text.style.URLSpan
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.MyCertificateInfo
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper
import ru.gardetra.sbis.e_signatures.screens.base.utils.date.ExpirationDateFormatter
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state.OutdatedCertificateEntitiesListState
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state.ValidCertificateEntitiesListState

/**
 * Реестр подписей: сущности из актуального раздела попадают в действующие, остальные - в устаревшие,
 * каждая ровно в один список, с признаком синхронизации.
 */
@RunWith(RobolectricTestRunner::class)
class RegistryMapperTest {

    /**
     * Both lazies throw on first access, so this test fails if the split reads resources or
     * formats expiry dates.
     */
    private val mapper = RegistryMapper(
        CertificateEntityDataHelper(lazy { error("not used") }, lazy { error("not used") })
    )

    @Test
    fun `entities split between valid and outdated by the actual section`() = runBlocking {
        val actual = CertificateOrPetition(id = 1L, isInActualSection = true)
        val outdated = CertificateOrPetition(id = 2L, isInActualSection = false)
        val entities = listOf(actual, outdated)

        // Both states are built from the same two entities, and each must keep only its own side;
        // an entity appearing in both lists fails the test.
        val valid = with(mapper) { entities.toValidState(isSynced = true) } as ValidCertificateEntitiesListState.Result
        val old = with(mapper) { entities.toOutdatedState(isSynced = false) } as OutdatedCertificateEntitiesListState.Result

        assertEquals(listOf(actual), valid.valid)
        assertEquals(true, valid.isSynced)
        assertEquals(listOf(outdated), old.outdated)
        assertEquals(false, old.isSynced)
    }

    @Test
    fun `compact row usage keeps the link after the prefix`() {
        val context = RuntimeEnvironment.getApplication()
        val resources = lazy { ResourceProvider(context) }
        val linkMapper = RegistryMapper(
            CertificateEntityDataHelper(resources, lazy { ExpirationDateFormatter(resources) })
        )
        // Three entities make every valid row compact, and the compact row shows the prefixed usage.
        val entities = (1L..3L).map { id ->
            CertificateOrPetition(id = id, keyUsage = arrayListOf("{Guide|docs/a}"), certificate = MyCertificateInfo())
        }

        val items = with(linkMapper) { ValidCertificateEntitiesListState.Result(valid = entities).toValidItemList() }
        val usage = (items!!.first().data as RegistryItemData.Certificate.Valid.Compact).usageField as? Spanned

        assertNotNull(usage)
        // single requires exactly one URLSpan across the whole usage text.
        val link = usage!!.getSpans(0, usage.length, URLSpan::class.java).single()
        assertEquals("docs/a", link.url)
        // The link must start at the prefix length plus one, one character past the prefix, so the
        // prefix text comes first and the link does not cover it.
        assertEquals(context.getString(R.string.esigns_usage_prefix).length + 1, usage.getSpanStart(link))
    }
}
