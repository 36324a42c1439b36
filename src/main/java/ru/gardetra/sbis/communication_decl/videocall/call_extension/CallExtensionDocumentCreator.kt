package ru.gardetra.sbis.communication_decl.videocall.call_extension

/**
 * Создатель документа.
 *
 * @param CALLER_MODEL тип модели для контрагента
 * @param CREATABLE тип документов, доступных для создания
 * @property options опции создания документа для контрагента
 * @property create создание документа по идентификатору [optionId]
 */
interface CallExtensionDocumentCreator<CALLER_MODEL, CREATABLE> {

    /**
     * Получение доступных опций из реестров документов
     *
     * @param caller        модель контрагента
     * @param creatable     документы для создания
     */
    fun options(caller: CALLER_MODEL, creatable: CREATABLE): List<CallExtensionMenuOption>

    /**
     * optionId is the id of a CallExtensionMenuOption returned by options; a null result means no
     * screen content is shown.
     */
    fun create(optionId: String, caller: CALLER_MODEL): CallExtensionScreenContent?
}
