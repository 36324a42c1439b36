package ru.gardetra.sbis.client_details.ui.card.model

import ru.gardetra.sbis.clients_decl.data.Client

/**
 * Патч клиента. Хранит изменения атрибутов клиента, но не сам [Client].
 * Позволяет применять изменения к [Client].
 */
class ClientPatch private constructor(private val values: Map<ClientField<*>, Any?>) {

    /**
     * Применить изменения к [source].
     *
     * @param source Источник изменений.
     * @return Модель клиента с учетом внесенных изменений.
     */
    fun applyTo(source: Client): Client {
        // Fields are written in the order they were first added, and each write gets the client
        // from the previous one. An empty patch returns source unchanged.
        var client = source
        values.forEach { (field, value) ->
            @Suppress("UNCHECKED_CAST")
            client = (field as ClientField<Any?>).write(client, value)
        }
        return client
    }

    /**
     * Получить значение [field].
     *
     * @param default Колбэк для получения значения по умолчанию.
     * @return Значение [field], либо если оно ранее не задавалось значение, полученное из [default].
     */
    fun <T> getOrElse(field: ClientField<T>, default: () -> T): T {
        // A field stored as null still yields default() here, because the map's getOrElse treats a
        // null value as absent, even though contains reports it. The cast relies on with() storing
        // a value of the field's type T.
        @Suppress("UNCHECKED_CAST")
        return values.getOrElse(field) { default() } as T
    }

    /**
     * Дополнить изменения в [field] значением [value].
     *
     * @return Новый патч с параметрами из текущего, с добавленными изменениями [field].
     */
    fun <T> with(field: ClientField<T>, value: T): ClientPatch {
        // Returns a new patch and leaves this one unchanged. Setting a field that is already
        // present replaces its value.
        return ClientPatch(values + (field to value))
    }

    /**
     * Удалить изменения [field].
     *
     * @return Новый патч с параметрами из текущего без изменений [field].
     */
    fun without(field: ClientField<*>): ClientPatch {
        // Removing a field that is not present gives a patch equal to this one.
        return ClientPatch(values - field)
    }

    /**
     * Содержится ли значения для [field].
     *
     * @return Истина, если [field] присутствует в списке изменения. Иначе - ложь.
     */
    fun contains(field: ClientField<*>): Boolean {
        return values.containsKey(field)
    }

    /**
     * Признак пустоты патча.
     *
     * @return Истина, если ни одна сущность не была изменена.
     */
    fun isEmpty() = values.isEmpty()

    /**
     * Compares only the stored values and ignores their order, so two patches built in different
     * orders are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ClientPatch && other.values == this.values
    }

    override fun hashCode(): Int {
        return values.hashCode()
    }

    override fun toString(): String {
        return "ClientPatch($values)"
    }

    /**
     * Конструктор патча по-умолчанию.
     */
    constructor() : this(emptyMap())
}
