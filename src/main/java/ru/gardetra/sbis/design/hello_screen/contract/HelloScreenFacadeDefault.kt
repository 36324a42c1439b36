package ru.gardetra.sbis.design.hello_screen.contract

import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenFeature
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenSettingsItemProvider

/**
 * "Граница связи" с внешним миром.
 * Публикует интерфейс, используемый для взаимодействия с модулем извне.
 */
internal class HelloScreenFacadeDefault @Inject constructor(
    private val helloScreenFeature: HelloScreenFeature,
    private val helloScreenSettingsItemProvider: HelloScreenSettingsItemProvider
): HelloScreenFacade, HelloScreenFeature by helloScreenFeature,
    HelloScreenSettingsItemProvider by helloScreenSettingsItemProvider
