/*
 * Dagger module that builds ContactConfirmationProcedure and binds it behind RequestDelegate for
 * the fragment scope. The contact type, contact value and contact UUID are all read from the
 * injected ContactConfirmationFragment. The two String values have the same type and are told
 * apart only by their @Named qualifiers.
 */
package ru.gardetra.sbis.login.verification.contact.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.verification.contact.data.ContactConfirmationPrefs
import ru.gardetra.sbis.login.verification.contact.data.ContactConfirmationRepository
import ru.gardetra.sbis.login.verification.contact.domain.ContactConfirmationProcedure
import ru.gardetra.sbis.login.verification.contact.presentation.ContactConfirmationDelegate
import ru.gardetra.sbis.login.verification.contact.presentation.ContactConfirmationFragment

/**
 * These qualifier names must match between each provider and its consumer. Otherwise Dagger cannot
 * tell the two String bindings apart.
 */
private const val CONTACT_PARAM = "CONTACT_PARAM"
private const val CONTACT_UUID_PARAM = "CONTACT_UUID_PARAM"

/**
 * Модуль для подтверждения контактов
 */
@Module
internal class ContactConfirmationModule {

    /**
     * The arguments are passed in constructor order, with contactUuid before contact. Swapping
     * them would still compile, because both are String.
     */
    @Provides
    @FragmentScope
    fun provideContactConfirmationProcedure(
        repository: ContactConfirmationRepository,
        contactType: LoginContactType,
        prefs: ContactConfirmationPrefs,
        @Named(CONTACT_UUID_PARAM) contactUuid: String,
        @Named(CONTACT_PARAM)contact: String

    ): ContactConfirmationProcedure = ContactConfirmationProcedure(
        repository,
        contactType,
        prefs,
        contactUuid,
        contact
    )

    /**
     * Callers that depend on RequestDelegate receive ContactConfirmationDelegate wrapping the
     * scoped procedure.
     */
    @Provides
    @FragmentScope
    fun provideRequestDelegate(procedure: ContactConfirmationProcedure): RequestDelegate =
        ContactConfirmationDelegate(procedure)

    @Provides
    @FragmentScope
    fun provideLoginContactType(fragment: ContactConfirmationFragment): LoginContactType =
        fragment.contactType

    /**
     * The contact value is read from the fragment when the scoped binding is first requested.
     */
    @Provides
    @Named(CONTACT_PARAM)
    @FragmentScope
    fun provideContact(fragment: ContactConfirmationFragment): String =
        fragment.contact

    @Provides
    @Named(CONTACT_UUID_PARAM)
    @FragmentScope
    fun provideContactUuid(fragment: ContactConfirmationFragment): String =
        fragment.contactUuid

}
