/*
 * Supplies the settings-screen item for the hello screen. Availability is asked of the feature
 * interactor, and each provide call builds a new HelloScreenSwitcher around that interactor.
 */
package ru.gardetra.sbis.design.hello_screen.settings_item

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.design.hello_screen.R
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFeatureInteractor
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenSettingsItemProvider

/**
 * Имплементация компонента предоставления пункта настройки экрана приветствия.
 */
internal class HelloScreenSettingsItemProviderDefault @Inject constructor(
    private val helloScreenInteractor: HelloScreenFeatureInteractor,
    private val ioDispatcher: CoroutineDispatcher
) : HelloScreenSettingsItemProvider {

    /**
     * Suspends until the interactor reports whether the item should be shown, and returns its
     * answer unchanged.
     */
    override suspend fun isAvailableItem(): Boolean =
        helloScreenInteractor.getSettingsItemAvailable()

    /**
     * Each call makes a fresh CoroutineScope on the injected dispatcher, so every item owns its
     * own scope, which the switcher cancels in onCleared.
     */
    override fun provide(): Item = HelloScreenSwitcher(
        titleRes = R.string.design_hello_screen_settings_item_title,
        leftIcon = SabyIcon.Icon.emoiconSmile,
        helloScreenInteractor = helloScreenInteractor,
        coroutineScope = CoroutineScope(ioDispatcher)
    )
}
