package ru.gardetra.sbis.licensing_restriction_decl

/**
 * Данные изменений в лицензии
 */
data class NewLicensePayload(
    /**
     * Строка с деталями лицензии
     */
    val licenseParams: String?,

    /**
     * Строка с детальными изменениями лицензии
     */
    val changedParams: String?,

    /**
     * Идентификатор договора
     */
    val contractId: Int?,

    /**
     * Список согласованных номенклатур
     */
    val newNomenclatures: List<String>
)
