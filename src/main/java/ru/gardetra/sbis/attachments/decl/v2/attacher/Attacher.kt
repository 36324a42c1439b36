package ru.gardetra.sbis.attachments.decl.v2.attacher

/**
 * Аттачер файлов.
 */
interface Attacher<PARAMS> {

    /**
     * CRUD сервис аттачера.
     *
     * @see AttachService
     */
    val service: AttachService<PARAMS>

    /**
     * Вызывает процесс добавления файлов.
     *
     * 1. Показывает диалог выбора каталогов и файлов.
     * 2. Возвращает список выбранных.
     */
    fun startAttachProcess()

    /**
     * Вызывает процесс создания папки.
     *
     * 1. Показывает диалог создания каталога и возвращает его название.
     */
    fun startCreationFolder()

    /**
     * Сообщает о том, что список вложений сменил текущую вложенность.
     */
    fun onListParamsChanged(params: PARAMS?)
}
