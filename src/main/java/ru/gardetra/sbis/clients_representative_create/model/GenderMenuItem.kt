package ru.gardetra.sbis.clients_representative_create.model

/** элемент меню выбора пола представителя */
enum class GenderMenuItem {
    /**
     * Maps one to one onto Gender, and no entry yields UNKNOWN.
     */
    MALE,
    FEMALE
}
