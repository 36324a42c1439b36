package ru.gardetra.sbis.e_signatures.registration.mvi

import com.arkivanov.mvikotlin.core.store.Store

/** @SelfDocumented */
interface RegistrationStore : Store<RegistrationIntent, RegistrationState, RegistrationLabel>
