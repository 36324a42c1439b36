package ru.gardetra.sbis.e_signatures.screens.registry.presentation.item

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state.OutdatedCertificateEntitiesListState
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state.ValidCertificateEntitiesListState

/**
 * Реестр подписей: сущности из актуального раздела попадают в действующие, остальные - в устаревшие,
 * каждая ровно в один список, с признаком синхронизации.
 */
@RunWith(RobolectricTestRunner::class)
class RegistryMapperTest {

    private val mapper = RegistryMapper(
        CertificateEntityDataHelper(lazy { error("not used") }, lazy { error("not used") })
    )

    @Test
    fun `entities split between valid and outdated by the actual section`() = runBlocking {
        val actual = CertificateOrPetition(id = 1L, isInActualSection = true)
        val outdated = CertificateOrPetition(id = 2L, isInActualSection = false)
        val entities = listOf(actual, outdated)

        val valid = with(mapper) { entities.toValidState(isSynced = true) } as ValidCertificateEntitiesListState.Result
        val old = with(mapper) { entities.toOutdatedState(isSynced = false) } as OutdatedCertificateEntitiesListState.Result

        assertEquals(listOf(actual), valid.valid)
        assertEquals(true, valid.isSynced)
        assertEquals(listOf(outdated), old.outdated)
        assertEquals(false, old.isSynced)
    }
}
