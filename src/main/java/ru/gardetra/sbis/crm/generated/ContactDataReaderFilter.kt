package ru.gardetra.sbis.crm.generated

import java.util.UUID

/**
 * Параметры фильтра Контактов клиента
 */
public class ContactDataReaderFilter (
    /**
     * B - Клиент, к которому прикреплены искомые Свойства (обязательный параметр)
     */
    public var client: UUID,
    /**
     * B - При отсутствии representative - это идентификатор клиента, к которому прикреплены данные,
    при наличии — идентификатор представителя, у которого контакты(идентификатор клиента при этом
    указывать необязательно).
     */
    public var representative: UUID?,
    /**
     * B - Массив типов Контактов, которые хотим получить
     */
    public var types: ArrayList<ContactDataType>,
    /**
     * B - Нужно ли получить немаскированное значение. По умолчанию - нет
     */
    public var unmask: Boolean
) {
    /**
     * Only client is required. The other fields default to no representative, an empty types list
     * and unmask set to false.
     */
    public constructor(client: UUID)
            : this(
        client = client,
        representative = null,
        types = arrayListOf(

        ),
        unmask = false
    )

    /**
     * equals and hashCode are not overridden, so two filters with equal fields still compare by
     * reference.
     */
    override fun toString(): String {
        return "ContactDataReaderFilter{client=$client,representative=$representative,types=$types,unmask=$unmask}"
    }
}
