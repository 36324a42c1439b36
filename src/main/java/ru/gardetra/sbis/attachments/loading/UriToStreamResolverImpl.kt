/*
 * Opens a content Uri string through the context's ContentResolver. The resulting stream and its
 * size are wrapped in InputStreamWrapperImpl for the generated disk code.
 */
package ru.gardetra.sbis.attachments.loading

import android.content.Context
import android.net.Uri
import java.io.InputStream
import javax.inject.Inject
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.diskmobile.generated.InputStreamWrapper
import ru.gardetra.sbis.diskmobile.generated.UriToStreamResolver

/**
 * Преобразователь [Uri] в [InputStream].
 *
 * @param context контекст для получения контент резолвера.
 *
 * @see InputStreamWrapper
 */
internal class UriToStreamResolverImpl @Inject constructor(
    private val context: Context
) : UriToStreamResolver {

    override fun resolve(uri: String): InputStreamWrapper? {
        val uriWrapper = Uri.parse(uri)

        // Any exception while opening becomes null, and a null stream also gives null, so the
        // caller gets null instead of an exception.
        val inputStream = try {
            context.contentResolver.openInputStream(uriWrapper)
        } catch (e: Exception) {
            null
        }

        return inputStream?.let {
            InputStreamWrapperImpl(
                inputStream = it,
                size = FileUriUtil.getFileSize(context, uriWrapper)
            )
        }
    }
}
