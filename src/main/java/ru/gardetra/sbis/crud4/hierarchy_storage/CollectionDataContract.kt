package ru.gardetra.sbis.crud4.hierarchy_storage

import android.os.Parcelable
import java.util.HashMap
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Интерфейс для настройки построения таблиц.
 *
 * @param SOURCE_ITEM тип элементов таблицы.
 * @param ID тип идентификатора записей.
 * @param FILTER тип фильтра, через который задается параметризация запроса к данным.
 */
interface CollectionDataContract<SOURCE_ITEM : IdentifierProtocol<ID>, ID, FILTER, PATH_MODEL : PathModel<ID, HashMap<String, String>>, ANCHOR> :
    CollectionStorageProviderFactory<SOURCE_ITEM, ID, FILTER, ANCHOR>, CollectionSettingsProvider<ID>, Parcelable
