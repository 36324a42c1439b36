/*
 * Checks three things about the documents plugin: it exposes the registry host provider, the host
 * it creates has its router by the time it is created, and the host's master container inflates
 * its data-bound layout. The manager registers, initializes and post-initializes the plugin before
 * its api is read. The host is attached to a Robolectric activity but held at CREATED, and the
 * master fragment's view is then built directly without adding that fragment.
 */
package ru.gardetra.sbis.my_documents

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListMasterContainerBinding
import ru.gardetra.sbis.my_documents.host.MyDocsHostFragment
import ru.gardetra.sbis.personal_documents_common.MyDocsHostFragmentsProvider
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Раздел "Документы": зарегистрированный плагин отдаёт поставщика хоста реестра, хост создаётся
 * со своим роутером, а его мастер-контейнер надувает свою разметку через data binding.
 */
@RunWith(RobolectricTestRunner::class)
class MyDocumentsPluginTest {

    @Test
    fun `the registered plugin creates the documents registry host, whose list container binds its layout`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(MyDocumentsPlugin, FeatureStandIns(MyDocumentsPlugin))
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()

        // single requires exactly one feature of this type in the plugin's api; the provider is
        // then built through get and cast.
        val provider = MyDocumentsPlugin.api
            .single { it.type == MyDocsHostFragmentsProvider::class.java }
            .provider.get() as MyDocsHostFragmentsProvider
        val host = provider.createMyDocumentsRegistryHostFragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // setMaxLifecycle with CREATED stops the host after onCreate, so its view is never
        // created. commitNow applies this before the assertions run.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host)
            .setMaxLifecycle(host, Lifecycle.State.CREATED)
            .commitNow()

        assertTrue(host is MyDocsHostFragment)
        // The router is expected to be set once the host has reached CREATED.
        assertNotNull((host as MyDocsHostFragment).myDocsRouter)

        // the list that the container then adds reads the native controllers, which the plain Application doesn't load
        val container = host.createMasterFragment().onCreateView(activity.layoutInflater, null, null)
        // A binding is found for the returned view, so it is the root of the inflated data-bound
        // layout and carries the container id.
        assertNotNull(DataBindingUtil.getBinding<MyDocumentsListMasterContainerBinding>(container))
        assertEquals(R.id.my_documents_master_fragment_container, container.id)
    }
}
