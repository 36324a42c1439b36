/*
 * Checks that LocalMarketProvider.findMarket walks its MarketSpec list in order and returns the
 * first spec whose package is installed. With nothing installed it gives null. After the third and
 * then the second package are installed, it must return the second spec, so list order decides,
 * not install order.
 */
package ru.gardetra.sbis.v_checker

import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.v_checker.LocalMarketProvider.MarketSpec

/**
 * Маркет для обновления: первый установленный по порядку спецификаций, с её названием; без установленных - нет.
 */
@RunWith(RobolectricTestRunner::class)
class LocalMarketProviderTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Three specs, each pairing a title with a package name.
     */
    private val provider = LocalMarketProvider(
        listOf(MarketSpec("First", "market.first"), MarketSpec("Second", "market.second"), MarketSpec("Third", "market.third"))
    )

    @Test
    fun `the first installed market in the order of the specs is found`() {
        assertNull(provider.findMarket(context))

        // The packages are registered in the shadow package manager of the same context that
        // findMarket is given.
        listOf("market.third", "market.second").forEach { name ->
            shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = name })
        }

        // The second and third are both installed; the second comes first in the list, so its
        // title is returned.
        assertEquals("Second", provider.findMarket(context)?.productTitle)
    }
}
