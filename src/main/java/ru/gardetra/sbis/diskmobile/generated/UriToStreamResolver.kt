package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Обработчик получения потоков по uri, реализуемый приложением.
 */
@Keep
interface UriToStreamResolver {

    /** Открыть поток по uri; null, если uri не открывается. */
    fun resolve(uri: String): InputStreamWrapper?
}
