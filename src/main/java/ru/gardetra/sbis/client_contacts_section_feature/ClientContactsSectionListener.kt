package ru.gardetra.sbis.client_contacts_section_feature

/**
 * Интерфейс для слушателя событий [ClientContactsSectionView].
 */
interface ClientContactsSectionListener {
    /**
     * Клик по иконке контакта.
     *
     * @param contact Контакт.
     */
    fun onContactIconClick(contact: SectionContact) {}

    /**
     * Удаление контактных данных.
     *
     * @param contact Контакт.
     * @param model Актуальная модель секции, где произошло удаление.
     */
    fun onContactDeleted(contact: SectionContact, model: ClientContactsSectionModel) {}

    /**
     * Клик по полю для ввода данных.
     *
     * @param contact Контакт.
     */
    fun onContactValueClick(contact: SectionContact) {}

    /** Клик по аватару/названию клиента. */
    fun onClientClick(client: SectionClient) {}
}
