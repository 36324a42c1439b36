/*
 * A stub loader that never returns a result: every call to load throws an exception.
 */
package ru.gardetra.sbis.design.application_redirection.api.data

/** Заглушка для [DataLoader]. */
internal class NotImplementedDataLoader : DataLoader<Any> {

    override suspend fun load(): DataLoaderResult<Any> {
        throw Exception("Не удалось загрузить данные.")
    }
}
