package ru.gardetra.sbis.crm_decl.activities.data

/** Реестр активностей клиента. */
enum class ClientActivityRegistry {

    /** Активности. */
    ACTIVITIES,

    /** Активности и Документы. */
    ACTIVITIES_AND_DOCUMENTS,

    /** Продажи. */
    SALES
}
