/*
 * Describes external client apps, identified by package name, as a sealed Parcelable hierarchy.
 * Each leaf fixes its package names and name resource, while markets, install URL and deeplink
 * keep their empty or null defaults unless a leaf overrides them. Every body property is marked
 * @IgnoredOnParcel, so only constructor values go into a Parcel and everything else is rebuilt
 * from the class when the object is restored. A data object therefore carries no state, and an
 * EgovApp carries only its deeplinkUrl.
 */
package ru.gardetra.sbis.crypto_common.package_utils.external_apps

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.R

/**
 * Теги различных клиентских приложений под одним пакетом.
 */
sealed class InstallableApp : Parcelable {

    /**
     * Список валидных наименований пакета приложения.
     */
    abstract val packageNames: List<String>

    /**
     * Локальный идентификатор ресурса строкового наименования приложения.
     */
    @get:StringRes
    abstract val nameResId: Int

    /**
     * Список поддерживаемых маркетов для приложения.
     */
    internal open val markets: Set<AppMarket> = emptySet()

    /**
     * Адрес для установки приложения.
     */
    open val installUrl: String? = null

    /**
     * Deeplink для перехода в приложение.
     */
    open val deeplinkUrl: String? = null

    @Parcelize
    data object MyDssApp : InstallableApp() {
        @IgnoredOnParcel
        override val packageNames: List<String> = listOf("ru.safetech.mydss.v2")
        @IgnoredOnParcel
        override val nameResId: Int = R.string.crypto_common_mydss
    }

    @Parcelize
    data object KonturApp : InstallableApp() {
        @IgnoredOnParcel
        override val packageNames: List<String> = listOf("ru.kontur.signature")
        @IgnoredOnParcel
        override val nameResId: Int = R.string.crypto_common_kontur
    }

    sealed class EgovApp : InstallableApp() {

        /**
         * deeplinkUrl is the only value written to the Parcel. With the default null, installUrl
         * is null as well.
         */
        @Parcelize
        data class Mobile(
            override val deeplinkUrl: String? = null
        ) : EgovApp() {

            @IgnoredOnParcel
            override val packageNames: List<String> = listOf("kz.mobile.mgov")
            @IgnoredOnParcel
            override val nameResId: Int = R.string.crypto_common_egov_mobile
            @IgnoredOnParcel
            override val markets: Set<AppMarket> = setOf(AppMarket.GOOGLE_PLAY, AppMarket.HUAWEI_APPGALLERY)
            /**
             * installUrl copies deeplinkUrl at construction, so Mobile("x") reports "x" for both.
             * After unparceling, the same value is computed again from the restored deeplinkUrl.
             */
            @IgnoredOnParcel
            override val installUrl: String? = deeplinkUrl
        }

        @Parcelize
        data class Business(
            override val deeplinkUrl: String? = null
        ) : EgovApp() {

            @IgnoredOnParcel
            override val packageNames: List<String> = listOf("kz.mobile.mgov.business")
            @IgnoredOnParcel
            override val nameResId: Int = R.string.crypto_common_egov_business
            @IgnoredOnParcel
            override val markets: Set<AppMarket> = setOf(AppMarket.GOOGLE_PLAY, AppMarket.HUAWEI_APPGALLERY)
            @IgnoredOnParcel
            override val installUrl: String? = deeplinkUrl
        }
    }

    /**
     * nameResId is set once here, so Release and Test share one display name and differ only in
     * package names, markets and installUrl.
     */
    sealed class GoskeyApp : InstallableApp() {

        @IgnoredOnParcel
        override val nameResId: Int = R.string.crypto_common_goskey

        @Parcelize
        data object Release : GoskeyApp() {

            @IgnoredOnParcel
            override val packageNames: List<String> = listOf("ru.gosuslugi.goskey")
            @IgnoredOnParcel
            override val markets: Set<AppMarket> = setOf(AppMarket.GOOGLE_PLAY, AppMarket.HUAWEI_APPGALLERY, AppMarket.RUSTORE)
        }

        /**
         * Test accepts two package names and keeps the empty markets default. Unlike Release,
         * which leaves installUrl null, it has a fixed installUrl.
         */
        @Parcelize
        data object Test : GoskeyApp() {

            @IgnoredOnParcel
            override val packageNames: List<String> = listOf("ru.iitrust.test", "ru.infotecs.testidpoint")
            @IgnoredOnParcel
            override val installUrl: String = "https://goskey.ru/demo/"
        }
    }
}
