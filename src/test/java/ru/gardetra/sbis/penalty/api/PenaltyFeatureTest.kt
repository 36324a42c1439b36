/*
 * Takes PenaltyFeature straight from PenaltyPlugin's api, without a PluginManager, and checks both
 * ways of opening a fine's card for one document. The intent targets PenaltyActivity and carries
 * the params as a parcelable extra. The fragment is a PenaltyWithMapCardFragment with the document
 * UUID in its arguments.
 */
package ru.gardetra.sbis.penalty.api

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.penalty.impl.feature.PenaltyActivity
import ru.gardetra.sbis.penalty.impl.host.PenaltyWithMapCardFragment

/**
 * Фича штрафов, которую предоставляет [PenaltyPlugin], открывает карточку штрафа по документу.
 */
@RunWith(RobolectricTestRunner::class)
class PenaltyFeatureTest {

    @Test
    fun `penalty feature opens the card of the fine`() {
        // single fails if the plugin declares this feature type zero times or more than once.
        val feature = PenaltyPlugin.api.single { it.type == PenaltyFeature::class.java }.provider.get() as PenaltyFeature
        val params = PenaltyInputParams(UUID.randomUUID())

        val intent = feature.createIntent(RuntimeEnvironment.getApplication(), params)
        val fragment = feature.createFragment(params)

        assertEquals(PenaltyActivity::class.java.name, intent.component?.className)
        // The params are read back from the PenaltyActivity_ARG extra and must equal the ones
        // passed in.
        assertEquals(params, intent.getParcelableExtra<PenaltyInputParams>("PenaltyActivity_ARG"))
        assertEquals(PenaltyWithMapCardFragment::class.java, fragment.javaClass)
        // The fragment stores docId as a Serializable under doc_uuid.
        assertEquals(params.docId, fragment.requireArguments().getSerializable("doc_uuid"))
    }
}
