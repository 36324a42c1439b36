/*
 * Models the parcelable configurations a certificate card can be opened with, as a sealed
 * hierarchy of petitions to issue a signature and of existing certificates. The base class gives
 * each shared property a null or false default, and each subclass overrides only what its
 * constructor or getters supply. Parcelize writes only primary-constructor properties.
 */
package ru.gardetra.sbis.e_signatures_decl.card

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация сертификата.
 */
sealed class CertificateEntityCardConfig : Parcelable {

    /**
     * These are the defaults seen when a subclass does not override a property; for example,
     * Goskey.isQualified stays null and Preview.hasAuthoritiesList stays false.
     */
    open val url: String? = null
    open val isQualified: Boolean? = null
    open val hasAuthoritiesList: Boolean = false
    open val cloudId: String? = null
    open val controllerId: Long? = null

    sealed class Petition : CertificateEntityCardConfig() {

        /** Заявка на УКЭП. */
        @Parcelize
        class Qualified(
            override val controllerId: Long? = null,
            override val cloudId: String? = null,
            override val url: String? = null,
        ) : Petition(), WebIssue {
            /**
             * This is a getter rather than a constructor property, so it is never parcelled and
             * still reads true after restoring.
             */
            override val isQualified: Boolean get() = true
            override val issueType: IssueType get() = IssueType.SABY_QES
        }

        /** Заявка на УНЭП. */
        @Parcelize
        class Unqualified(
            override val url: String
        ) : Petition(), WebIssue {
            override val issueType: IssueType get() = IssueType.SABY_UES

            /**
             * This body property is not written to the Parcel and is set to false again when the
             * object is recreated.
             */
            @IgnoredOnParcel
            override val isQualified: Boolean = false
        }

        /**
         * Заявка на Госключ.
         */
        @Parcelize
        class Goskey(
            override val url: String
        ) : Petition(), WebIssue {
            /**
             * Goskey keeps the base null isQualified, so its issue type is what sets it apart.
             */
            override val issueType get() = IssueType.GOSKEY_UNSPECIFIED
        }
    }

    sealed class Certificate : CertificateEntityCardConfig() {

        /**
         * Only certificates carry these. Preview leaves operationData null, while Operation
         * requires a non-null value.
         */
        open val contractorId: Long? = null
        open val operationData: OperationData? = null

        /** Краткая информация о сертификате. */
        @Parcelize
        class Preview(
            override val controllerId: Long?,
            override val cloudId: String,
            override val contractorId: Long? = null,
            override val isQualified: Boolean? = null,
        ) : Certificate()

        /** Детальная информация о сертификате. */
        @Parcelize
        class Detailed(
            override val controllerId: Long?,
            override val cloudId: String,
            override val contractorId: Long? = null,
            override val operationData: OperationData? = null,
            override val isQualified: Boolean? = null,
            override val hasAuthoritiesList: Boolean = false,
        ) : Certificate()

        /** Отображение операции с сертификатом. */
        @Parcelize
        class Operation(
            override val controllerId: Long?,
            override val cloudId: String,
            override val operationData: OperationData,
            override val isQualified: Boolean? = null,
            override val hasAuthoritiesList: Boolean = false,
        ) : Certificate()
    }
}
