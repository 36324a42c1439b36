package ru.gardetra.saby.my

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.platform.Initializer
import ru.gardetra.sbis.platform.generated.DomainHelper
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized

/**
 * Старт приложения: [SbisApplication] запускает платформу через [Initializer.init], который своим
 * System.loadLibrary загружает native-библиотеку (её заглушку, stubs/native_stand_in); привязки
 * отвечают через неё. Тесты, запускающие [SbisApplication], берут этот же @Config: библиотека
 * загружается в загрузчик классов одной песочницы.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
class SbisApplicationStartTest {

    @Test
    fun `the start runs the platform init through the native library, whose bindings answer`() {
        assertTrue(RuntimeEnvironment.getApplication() is SbisApplication)
        // the platform starts on a background thread; its end is published on the main thread
        val deadline = System.currentTimeMillis() + 60_000
        while (InitToolsHolder.appInitializationState == NotInitialized && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        Initializer.initAfterLoadApplication() // throws unless Initializer.init completed

        assertTrue(DomainHelper.instance() is DomainHelper.CppProxy)
    }
}
