/*
 * Checks under Robolectric that registering FrescoPlugin and initializing the PluginManager is
 * enough for a SimpleDraweeView to be built, take an image URI and end up with a controller. The
 * manager gets a SimpleFeatureResolver and a fake Tracer, and initialize() receives both the
 * application and a themed context built from it.
 */
package ru.gardetra.sbis.frescoutils

import com.facebook.drawee.view.SimpleDraweeView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Картинки: зарегистрированный плагин Fresco инициализирует загрузку, и вью картинок
 * (аватары, превью) создаются и получают контроллер.
 */
@RunWith(RobolectricTestRunner::class)
class FrescoPluginTest {

    @Test
    fun `the registered plugin lets image views load`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(FrescoPlugin)
        // Initialization has to run before the view is constructed, because a SimpleDraweeView
        // relies on Fresco being set up at construction time.
        manager.initialize(application, SbisThemedContext(application))

        val view = SimpleDraweeView(application)
        // No image load is awaited. Only the controller created for the URI is checked, so the
        // host never has to answer.
        view.setImageURI("https://example.invalid/avatar.png")

        assertNotNull(view.controller)
    }
}
