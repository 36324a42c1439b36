package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

/**
 * Экшн для отображения окна создания нового пин-кода.
 *
 * @property feature компонент экрана блокировки.
 */
internal class PinCreationFragmentAction(
    private val feature: LockScreenFeature
) : (HostFragment) -> Unit {

    override operator fun invoke(fragment: HostFragment) {
        // Shown in the host's child manager under a fixed tag, so it can be looked up later.
        feature.getCreatePinFragment().show(fragment.childFragmentManager, "PIN_CREATION_TAG")
    }
}
