/*
 * Checks which activity the signing intent targets and which extras it carries. The intent factory
 * is taken from the plugin's feature list by its declared type. The crypto operation component is
 * a settable property on the plugin object: tests assign it before building the intent, and
 * `tearDown` puts it back to null. The fake component factory throws from `create`, so choosing
 * the screen may read only `isEnabled`.
 */
package ru.gardetra.sbis.attachments.signing

import androidx.lifecycle.ViewModelStoreOwner
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningActivity as CryptoSigningActivity
import ru.gardetra.sbis.attachments.signing.presentation.legacy.AttachmentsSigningActivity as LegacySigningActivity

/**
 * Подписание вложений: фича плагина открывает экран подписания; экран на компоненте криптоопераций
 * открывается, только когда этот компонент доступен и включён.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentsSigningPluginTest {

    private val context = RuntimeEnvironment.getApplication()

    private val intentFactory = AttachmentsSigningPlugin.api
        .single { it.type == AttachmentsSigningIntentFactory::class.java }
        .provider.get() as AttachmentsSigningIntentFactory

    /**
     * `create` throws, so the test fails if building the intent tries to create a component
     * instead of only checking whether one is enabled.
     */
    private fun cryptoFactory(enabled: Boolean): CryptoOperationComponent.Factory = object : CryptoOperationComponent.Factory {
        override fun create(storeOwner: ViewModelStoreOwner, config: CryptoOperationComponent.Config) =
            throw UnsupportedOperationException()

        @Deprecated("Удалить при удалении фичи mp_crypto_sel.")
        override var isEnabled: Boolean = enabled
    }

    /**
     * The same arguments are used every time, so only the target class differs between cases.
     */
    private fun openedScreen() =
        intentFactory.newAttachmentSigningActivityIntent(context, "Document", listOf(1L, 2L), listOf("r1"), 3)

    @After
    fun tearDown() {
        // The plugin is a Kotlin object shared across tests in the same process, so a component
        // left set here would change which screen other tests get.
        AttachmentsSigningPlugin.cryptoOperationComponent = null
    }

    @Test
    fun `signing feature opens the signing screen with the files to sign`() {
        val intent = openedScreen()

        // With no component assigned, the legacy activity is chosen.
        assertEquals(LegacySigningActivity::class.java.name, intent.component?.className)
        // The extra keys are literal strings, so renaming a key on the activity side breaks these
        // checks. The list of ids arrives as a long array and the redaction ids as an ArrayList.
        assertEquals("Document", intent.getStringExtra("bl_object_name_arg"))
        assertArrayEquals(longArrayOf(1L, 2L), intent.getLongArrayExtra("local_ids_arg"))
        assertEquals(arrayListOf("r1"), intent.getStringArrayListExtra("cloud_redaction_ids_arg"))
        assertEquals(3, intent.getIntExtra("requested_signature_type", 0))
    }

    @Test
    fun `crypto operation screen only when its component is there and enabled`() {
        // A component that exists but is disabled still leads to the legacy screen. Only the
        // enabled one switches to the crypto screen.
        AttachmentsSigningPlugin.cryptoOperationComponent = FeatureProvider { cryptoFactory(enabled = false) }
        assertEquals(LegacySigningActivity::class.java.name, openedScreen().component?.className)

        AttachmentsSigningPlugin.cryptoOperationComponent = FeatureProvider { cryptoFactory(enabled = true) }
        assertEquals(CryptoSigningActivity::class.java.name, openedScreen().component?.className)
    }
}
