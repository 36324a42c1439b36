package ru.gardetra.saby.my

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.platform.Initializer
import ru.gardetra.sbis.platform.generated.DomainHelper

/**
 * Старт приложения: [SbisApplication] запускает платформу через [Initializer.init], который своим
 * System.loadLibrary загружает native-библиотеку (её заглушку, stubs/native_stand_in); привязки
 * отвечают через неё. Тесты, запускающие [SbisApplication], берут этот же @Config и @GraphicsMode: библиотека
 * загружается в загрузчик классов одной песочницы, отдельной от тестов на простом Application (их плагины
 * иначе остались бы со своим контекстом).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SbisApplicationStartTest {

    @Test
    fun `the start runs the platform init through the native library, whose bindings answer`() {
        assertTrue(RuntimeEnvironment.getApplication() is SbisApplication)
        // the platform starts on a background thread, beside the plugins' init, whose failure may come first
        val deadline = System.currentTimeMillis() + 60_000
        var loaded = false
        while (!loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // throws unless Initializer.init completed
            loaded = runCatching { Initializer.initAfterLoadApplication() }.isSuccess
            if (!loaded) Thread.sleep(20)
        }

        assertTrue("Initializer.init didn't complete", loaded)

        assertTrue(DomainHelper.instance() is DomainHelper.CppProxy)
    }
}
