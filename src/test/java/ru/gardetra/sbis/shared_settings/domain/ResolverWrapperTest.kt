/*
 * Checks that ResolverWrapper.getAll gathers values only from apps it accepts. install adds a
 * package with a foreign signature to Robolectric's package manager. It also creates a content
 * provider at that package's name plus PROVIDER_SUFFIX, and that provider answers every query with
 * its own authority. If getAll read the stranger's provider, that authority string would appear in
 * the result next to the value this app set itself.
 */
package ru.gardetra.sbis.shared_settings.domain

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResolverWrapperTest {

    @Test
    fun `getAll reads this app and no app signed with a key outside the family's`() {
        val app = RuntimeEnvironment.getApplication()
        // The stranger's signature differs from this app's, so its provider is expected to be
        // skipped.
        install("ru.gardetra.stranger", "0b")
        ResolverWrapper(app).set("key", "own")

        // blockingGet waits for the single emitted list; only this app's own value may be in it.
        assertEquals(listOf("own"), ResolverWrapper(app).getAll("key").blockingGet())
    }

    private fun install(name: String, signature: String) {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
            PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
                signatures = arrayOf(Signature(signature))
            }
        )
        // Builds and creates the provider under the authority ResolverWrapper would query for this
        // package.
        Robolectric.buildContentProvider(AuthorityProvider::class.java)
            .create(ProviderInfo().apply { authority = "$name${ResolverWrapper.PROVIDER_SUFFIX}" })
    }

    /** Answers every query with its own authority. */
    class AuthorityProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(ResolverWrapper.APP_SETTINGS_RESULT_COLUMN)).apply { addRow(arrayOf(uri.authority)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
