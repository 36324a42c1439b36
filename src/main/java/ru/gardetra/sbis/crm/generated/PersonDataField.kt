package ru.gardetra.sbis.crm.generated

/** Поля данных физ. лица. */
enum class PersonDataField {

    /**
     * These values are the keys of the validation maps returned by PersonClientCrud.
     */
    NAME,

    INN,

    SNILS,

    ID_DOCUMENT,

    BIRTH_DATE
}
