package ru.gardetra.sbis.design.hello_screen.contract

import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenFeature
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenSettingsItemProvider

/**
 * Внешний фасад пакета hello_screen.
 * Объединяет публикуемые интерфейсы для внешних потребителей.
 */
interface HelloScreenFacade: HelloScreenFeature, HelloScreenSettingsItemProvider
