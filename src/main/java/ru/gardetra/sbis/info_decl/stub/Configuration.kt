package ru.gardetra.sbis.info_decl.stub

/**
 * Конфигурация прикладных заглушек.
 *
 * @property strategy как заглушки сочетаются со стандартными
 * @property customStubSet прикладные заглушки
 */
class Configuration(
    val strategy: Strategy,
    val customStubSet: Set<Model>
)
