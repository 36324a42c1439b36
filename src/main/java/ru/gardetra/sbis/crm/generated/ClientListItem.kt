/*
 * Holds one of two variants, tagged by storedType; each field setter selects its variant, and each
 * field getter checks the tag first.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Данные элемента иерархического списка клиентов: клиент или папка, по тегу storedType. Чтение
 * поля невыбранного варианта бросает исключение.
 */
@Keep
class ClientListItem {

    var storedType: Int? = null

    var fieldClientBaseModel: ClientBaseModel? = null
        set(value) {
            // The tag is set even when null is assigned, so assigning null still selects this
            // variant.
            storedType = clientBaseModel
            field = value
        }
        get() = if (isOfType(clientBaseModel)) field
        else {
            throw Exception("Variant type mismatch")
        }

    var fieldClientFolderViewModel: ClientFolderViewModel? = null
        set(value) {
            storedType = clientFolderViewModel
            field = value
        }
        get() = if (isOfType(clientFolderViewModel)) field
        else {
            throw Exception("Variant type mismatch")
        }

    /**
     * Yields null while no variant has been set.
     */
    val value: Any?
        get() = when (storedType) {
            clientBaseModel -> fieldClientBaseModel
            clientFolderViewModel -> fieldClientFolderViewModel
            else -> null
        }

    /**
     * False while storedType is null.
     */
    fun isOfType(type: Int): Boolean = storedType?.equals(type) == true

    companion object {
        const val clientBaseModel = 0
        const val clientFolderViewModel = 1
    }
}
