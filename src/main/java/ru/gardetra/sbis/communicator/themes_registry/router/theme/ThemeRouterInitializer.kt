package ru.gardetra.sbis.communicator.themes_registry.router.theme

/**
 * Общий контракт маршрутизаторов реестра тем, которые привязываются к экрану реестра.
 */
interface ThemeRouterInitializer
