package ru.gardetra.sbis.my_documents.feature.docs_list.data

/**
 * Статус, что произошла ошибка.
 * @property typeError тип ошибки
 */
internal class ErrorStatus(val typeError: ControllerTypeError) : StatusType()
