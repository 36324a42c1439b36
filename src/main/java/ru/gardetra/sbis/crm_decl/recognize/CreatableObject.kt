package ru.gardetra.sbis.crm_decl.recognize

/**
 * Иерархия документов для создания
 */
sealed interface CreatableObject {
    /**
     * Документ с регламентом [regulation], заголовком [title] и иконкой [iconId].
     */
    data class Document(val regulation: String, val title: String, val iconId: String?) : CreatableObject
    /**
     * Недавний объект с регламентом [regulation], заголовком [title] и дополнительными данными [additionalData].
     */
    data class Recent(val regulation: String, val title: String, val additionalData: String?) : CreatableObject
    /**
     * Объект с типом [type] и иконкой [iconId].
     */
    data class Custom(val type: String, val iconId: String?) : CreatableObject
}
