package ru.gardetra.sbis.design.application_redirection.api.data

/**
 * Загрузчик данных, необходимых для корректного отображения интерфейса.
 */
internal interface DataLoader<out RESULT> {

    /**
     * Загрузить данные.
     */
    suspend fun load(): DataLoaderResult<RESULT>
}
