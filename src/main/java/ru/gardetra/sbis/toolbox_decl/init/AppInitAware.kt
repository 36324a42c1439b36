package ru.gardetra.sbis.toolbox_decl.init

/**
 * Экран, который может открыться до завершения инициализации приложения и сам ее дожидается.
 */
interface AppInitAware
