package ru.gardetra.sbis.crypto_operation.features.activation.base

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.NfcData

/**
 * Every use case must be Parcelable so it can be passed between screens and restored after process
 * death. Being sealed makes a `when` over use cases exhaustive, so adding a subtype forces every
 * such branch to handle it.
 */
sealed interface ActivationUseCase : Parcelable {

    /**
     * Активация ключа через DSS.
     */
    @Parcelize
    sealed class Dss : ActivationUseCase {

        /**
         * Возвращает интервал отправки нового кода подтверждения в секундах с момента запроса
         */
        @IgnoredOnParcel
        val resendPeriodSeconds: UInt = 60u

        /** Активация ключа через Контур. */
        @Parcelize
        sealed class Kontur : Dss() {
            /** Через приложение. */
            data object App : Kontur()
        }

        /** Активация ключа через MyDss. */
        @Parcelize
        sealed class MyDss : Dss() {

            /** Через приложение. */
            data object App : MyDss()

            /** Через СМС. */
            data class Sms(
                val phone: String
            ) : MyDss()
        }

        /**
         * Private, so nothing outside Dss can read this constant; it duplicates the 60 of
         * resendPeriodSeconds and has to stay equal to it. resendPeriodSeconds is skipped when
         * parcelling, so an instance restored from a parcel gets it from its initializer again and
         * reports the same 60 seconds as before.
         */
        private companion object {

            /**
             * Интервал отправки нового кода подтверждения в секундах с момента запроса по-умолчанию
             */
            @Deprecated("Use resendPeriodSeconds", ReplaceWith("resendPeriodSeconds"))
            const val DEFAULT_RESEND_PERIOD_SECONDS: Int = 60
        }
    }

    /**
     * Активация ключа по QR-коду eGov.
     */
    @Parcelize
    sealed class Egov : ActivationUseCase {

        /**
         * Через приложение "eGov-mobile" или "Бизнес.Онлайн для ИП".
         *
         * @param eGovMobileLink Deep-link для подписания документа через eGov-mobile.
         * @param eGovBusinessLink Deep-link для подписания документа через приложение "Бизнес.Онлайн для ИП".
         * @param qrContent Контент QR (deeplink)
         */
        @Parcelize
        class App(
            val eGovMobileLink: String?,
            val eGovBusinessLink: String?,
            val qrContent: String?
        ) : Egov()
    }

    /**
     * Активация ключа из приложения, СМС-ки, NFC-ключа.
     */
    @Parcelize
    sealed class Saby : ActivationUseCase, NfcDataHolder {

        /** Включён ли период. */
        abstract val hasPeriod: Boolean

        /** По паролю. */
        data class Password(
            override val hasPeriod: Boolean,
            override val nfcData: NfcData?
        ) : Saby()

        /** По ПИН-коду. */
        data class Pin(
            override val hasPeriod: Boolean,
            override val nfcData: NfcData?,
            val hasSelection: Boolean = true
        ) : Saby()

        /** Через СМС. */
        data class Sms(
            override val hasPeriod: Boolean,
            override val nfcData: NfcData?,
            val phone: String
        ) : Saby()
    }

    /**
     * Активация ключа через госключ.
     *
     */
    @Parcelize
    sealed class Goskey : ActivationUseCase {

        /**
         * Дата
         */
        abstract val date: Date

        /**
         * Данные для активации ключа через госключ.
         *
         * @property qrContent Встраиваемые данные в QR
         * @property mode Режим работы модуля подписания госключом
         * @property hasBackgroundProcessing Фоновая обработка
         */
        @Parcelize
        class App(
            override val date: Date,
            val mode: GoskeyConfirmationMode,
            val qrContent: String?,
            val hasBackgroundProcessing: Boolean
        ) : Goskey(), UnrestrictedUseCase
    }
}
