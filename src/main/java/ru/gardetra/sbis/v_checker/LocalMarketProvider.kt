package ru.gardetra.sbis.v_checker

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import javax.inject.Inject

/**
 * Класс поиска локального маркета по имени пакета
 * Пакеты ищутся в порядке, указанном в [marketSpecs]
 */
class LocalMarketProvider @Inject constructor(private val marketSpecs: Collection<MarketSpec>) {

    /**
     * Хранилище списка спецификаций маркетов
     */
    object LocalMarketHolder {
        /**
         * Mutable and null until something assigns it.
         */
        var marketSpecs: Collection<MarketSpec>? = null
    }

    /**
     * Объект содержит функции возвращающие иконку, интент и название локального маркета
     */
    interface LocalMarket {
        /**
         * @param context, нужен для получения [PackageManager]
         * @return иконка локального маркета
         */
        fun getAppIcon(context: Context): Drawable

        /**
         * @param context, нужен для получения [PackageManager]
         * @return интент привязанный к пакету локального маркета
         * @see PackageManager.getLaunchIntentForPackage
         */
        fun getAppIntent(context: Context): Intent?

        /**
         * @param context, нужен для получения [PackageManager]
         * @return название локального маркета
         */
        fun getAppTitle(context: Context): CharSequence

        /**
         * @return тайтл на экране магазина
         */
        val productTitle: String
    }

    /**
     * Спецификация маркета
     */
    data class MarketSpec(
        /**
         * тайтл на экране магазина
         */
        val productTitle: String,
        /**
         * имя пакета
         */
        val packageName: String
    )

    /**
     * поиск локального маркета
     * @param context, используется для получения [PackageManager]
     * @return объект, предоставляющий доступ к функциям получения иконки, интента и названия локального маркета, или null если маркет не найден
     */
    fun findMarket(context: Context): LocalMarket? {
        val packageManager = context.packageManager
        marketSpecs.forEach {
            // getApplicationInfo throws for packages that are not installed; runCatching turns
            // that, and any other failure, into null so the search moves to the next spec.
            val appInfo = runCatching { packageManager.getApplicationInfo(it.packageName, 0) }.getOrNull()
            if (appInfo != null) {
                // The first installed package in marketSpecs iteration order wins; later specs are
                // not checked.
                return object : LocalMarket {
                    /**
                     * Keeps the ApplicationInfo found here but queries the PackageManager of
                     * whichever context is passed to each call.
                     */
                    override fun getAppIcon(context: Context): Drawable =
                            context.packageManager.getApplicationIcon(appInfo)

                    /**
                     * Null when the package has no launchable activity.
                     */
                    override fun getAppIntent(context: Context): Intent? =
                            context.packageManager.getLaunchIntentForPackage(appInfo.packageName)

                    override fun getAppTitle(context: Context): CharSequence =
                            context.packageManager.getApplicationLabel(appInfo)

                    /**
                     * Taken from the matching spec, not from the installed package.
                     */
                    override val productTitle = it.productTitle
                }
            }
        }
        /**
         * Also reached when marketSpecs is empty.
         */
        return null
    }
}
