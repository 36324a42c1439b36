/*
 * Builds the hello-screen settings item as a Switcher with the tap command and initializer
 * attached, and delegates the Item members to it, overriding only onCleared. It also keeps the
 * coroutine scope used for saving so that the scope can be cancelled when the item is cleared.
 */
package ru.gardetra.sbis.design.hello_screen.settings_item

import androidx.annotation.StringRes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFeatureInteractor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.settings_screen_common.content.switcher.Switcher
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Пункт настроек для включения/отключения экрана приветствия.
 */
class HelloScreenSwitcher private constructor(
    switcher: Switcher,
    private var coroutineScope: CoroutineScope?
) : Item by switcher {

    /**
     * The same scope goes to the command and to this object, so cancelling it here also stops
     * saves the command launches.
     */
    constructor(
        @StringRes titleRes: Int,
        leftIcon: SabyFontIcon? = null,
        helloScreenInteractor: HelloScreenFeatureInteractor,
        coroutineScope: CoroutineScope
    ) : this(
        switcher = Switcher(
            leftIcon = leftIcon,
            titleRes = titleRes,
            onClick = HelloScreenSwitchCommand(helloScreenInteractor, coroutineScope),
            initializer = HelloScreenSwitchInitializer(helloScreenInteractor)
        ),
        coroutineScope = coroutineScope
    )

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops any pending save. Dropping the reference lets a second onCleared call
        // skip the cancel.
        coroutineScope?.cancel()
        coroutineScope = null
    }
}
