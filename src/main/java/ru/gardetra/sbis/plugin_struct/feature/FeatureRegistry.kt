package ru.gardetra.sbis.plugin_struct.feature

/**
 * Реестр фич. Плагины создаются и получают приложение только в его области
 * (см. [ru.gardetra.sbis.plugin_struct.Plugin.setApplication]).
 */
interface FeatureRegistry
