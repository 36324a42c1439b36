package ru.gardetra.sbis.crypto_common.package_utils.external_apps

/**
 * Перечисление множества поддерживаемых магазинов приложений.
 *
 * @property packageName пакет приложения, которое осуществляет обработку схемы [scheme]
 * @property scheme uri значение для интента открытия страниц приложений в маркете
 * @property params дополнительные параметры для формирования uri интента
 */
enum class AppMarket constructor(
    val packageName: String,
    val scheme: String,
    val params: String? = null
) {

    /** Google Play. */
    GOOGLE_PLAY(
        packageName = "com.google.vending",
        scheme = "market://details?id="
    ),

    /** Xiaomi GetApps. */
    XIAOMI_GETAPPS(
        packageName = "com.xiaomi.mipicks",
        scheme = "market://details?id=",
        params = "&back=true|false&ref=refstr&startDownload=true"
    ),

    /** Huawei AppGallery. */
    HUAWEI_APPGALLERY(
        packageName = "com.huawei.appmarket",
        scheme = "appmarket://details?id="
    ),

    /** Samsung Galaxy Store. */
    SAMSUNG_APPGALAXY(
        packageName = "com.sec.android.app.samsungapps",
        scheme = "samsungapps://ProductDetail/"
    ),

    /** RuStore. */
    RUSTORE(
        packageName = "ru.vk.store",
        scheme = "rustore://apps.rustore.ru/app/"
    ),

    /** NashStore. */
    NASHSTORE(
        packageName = "com.nashstore",
        scheme = "nashstore://details?id="
    ),

    /** Woyou. */
    WOYOU(
        packageName = "woyou.market",
        scheme = "market://woyou.market/appDetail?packageName=",
        params = "&isUpdate=true"
    )
}
