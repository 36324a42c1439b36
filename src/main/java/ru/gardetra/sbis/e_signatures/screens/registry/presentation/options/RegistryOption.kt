/*
 * Declares the options the certificate registry can show and receive back, grouped into sealed
 * families so handlers can match them exhaustively. Every option is parcelable, so it can travel
 * inside a Bundle.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.presentation.options

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.e_signatures_decl.card.IssueType

/**
 * Опции реестра сертификатов
 */
sealed interface RegistryOption: Option {

    /**
     * A plain class rather than a data class, so two Dialog instances with equal tag and id are
     * still unequal.
     */
    @Parcelize
    class Dialog(val tag: String?, val id: String) : RegistryOption

    /**
     * Опция навигации назад
     */
    @Parcelize
    data object NavigateBack : RegistryOption

    sealed interface Add : RegistryOption {

        @Parcelize
        data object RegisterCertificate : Add

        @Parcelize
        class IssueRequest(val type: IssueType) : Add
    }

    /**
     * A separate type from the Add.RegisterCertificate object. Its four objects are the ways a
     * certificate can be registered.
     */
    sealed interface RegisterCertificate : RegistryOption {

        @Parcelize
        data object Media : RegisterCertificate

        @Parcelize
        data object Nfc : RegisterCertificate

        @Parcelize
        data object Qr : RegisterCertificate

        @Parcelize
        data object File : RegisterCertificate
    }
}
