package ru.gardetra.sbis.inout.decl

import io.reactivex.Single

import java.util.HashMap

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Входящие/исходящие документы
 */
interface InOutDocumentsFeature : Feature {

    /**
     * Провайдер фабрики фрагментов в документах
     */
    val hostFragmentFactory: HostFragmentFactory

    /**
     * Получение событий счетчика исходящих документов
     */
    val outDocumentCounterProvider: CounterProvider<Int>

    /**
     * Получение событий счетчика входящих документов
     */
    val inDocumentCounterProvider: CounterProvider<Int>

    /**
     * Проверка права на просмотр входящих документов
     */
    fun hasPermissionForShowInDocuments(): Single<Boolean>

    /**
     * Проверка права на просмотр исходящих документов
     */
    fun hasPermissionForShowOutDocuments(): Single<Boolean>

    /**
     * Проверка права на создание входящих документов
     */
    fun hasPermissionForCreateInDocuments(): Single<Boolean>

    /**
     * Проверка права на создание исходящих документов
     */
    fun hasPermissionForCreateOutDocuments(): Single<Boolean>

    /**
     * Получить параметры стартового события
     */
    fun getStartEventParams(registryType: RegistryType): HashMap<String, String>
}
