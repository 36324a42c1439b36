package ru.gardetra.sbis.login.host.vms.pinpolicy

// События, происходящие на стороне expected класса
sealed interface PinPolicyEvents {
    /**
     * Every event is a data object, so none carries a payload and each compares by identity.
     */
    data object ShowEnablePinCodeFragment : PinPolicyEvents

    // bottomsheet + вход по pin
    data object Enter : PinPolicyEvents

    // блокировка onboarding и вход по pin
    data object ShowBlockingSetPinFragment : PinPolicyEvents

    // блокировка onboarding и последующий вход по isFirstUse
    data object ShowBioSetupFragment : PinPolicyEvents

    data object ShowClearDbAlert : PinPolicyEvents
}
