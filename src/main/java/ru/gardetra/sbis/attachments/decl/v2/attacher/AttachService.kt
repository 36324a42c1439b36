package ru.gardetra.sbis.attachments.decl.v2.attacher

import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Общий интерфейс для сервиса, управляющего логикой добавления файлов.
 */
interface AttachService<PARAMS> {

    /**
     * Метод добавления файлов.
     *
     * @param params параметры списка, в который добавляются файлы.
     * @param files список выбранных файлов.
     */
    suspend fun attach(params: PARAMS, files: List<SbisFile>)

    /**
     * Метод создания папки.
     *
     * @param params параметры списка, в котором создаётся каталог.
     * @param folderName Имя каталога.
     *
     * @return Идентификатор созданного каталога.
     */
    suspend fun createFolder(params: PARAMS, folderName: String): String
}
