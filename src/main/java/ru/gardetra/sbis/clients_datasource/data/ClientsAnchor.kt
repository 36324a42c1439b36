package ru.gardetra.sbis.clients_datasource.data

import java.util.Date
import java.util.UUID

/**
 * Данные представляющие собой элемент списка(папка или контрагент).
 * Служит для получения данных последующим запросом используя фильтрацию по данным этой модели.
 *
 * @property uuid идентификатор папки
 * @property name название папки
 * @property isFolder признак, указывающий является ли текущий элемент папкой
 * @property folderType для папки его тип (Внешняя папка, Папка "Оповещения", Ключевая папка)
 * @property interactionDate дата последнего взаимодействия с клиентом
 */
data class ClientsAnchor(
        val uuid: UUID?,
        val name: String,
        val isFolder: Boolean,
        val folderType: Long?,
        val interactionDate: Date?
)
