package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.di

import javax.inject.Scope

/**
 * Аннотация уровня инъекции зависимостей, которые живут от создания до уничтожения экрана списка УЧНЦ.
 */
@Scope
@Retention
internal annotation class PoasListDiScope
