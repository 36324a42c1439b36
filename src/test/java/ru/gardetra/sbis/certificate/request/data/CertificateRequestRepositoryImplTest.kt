package ru.gardetra.sbis.certificate.request.data

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.saby.my.awaitInit
import ru.gardetra.saby.my.idle

/**
 * Ответственное лицо заявки: без сотрудника и подразделения оно просто не приходит, без ошибки.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CertificateRequestRepositoryImplTest {

    @Test
    fun `a responsible person with neither employee nor subdivision comes as no result, not an error`() {
        awaitInit()
        // the native library's stand-in answers a responsible person with neither part set
        val observer = CertificateRequestRepositoryImpl.getResponsiblePerson().test()
        val deadline = System.currentTimeMillis() + 10_000
        while (observer.completions() + observer.errorCount() + observer.valueCount() == 0L
            && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }

        observer.assertNoErrors().assertNoValues().assertComplete()
    }
}
