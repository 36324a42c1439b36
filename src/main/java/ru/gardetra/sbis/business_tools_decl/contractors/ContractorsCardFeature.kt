package ru.gardetra.sbis.business_tools_decl.contractors

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.business_tools_decl.contractors.data.ContractorHeaderMode
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Точка входа для получения фрагмента с данными о контрагенте/покупателе.
 */
interface ContractorsCardFeature : Feature {
    /**
     * Фрагмент отображения данных о контрагенте по [url] ссылке на его карточку.
     * @param url ссылка на карточку организации
     * @param headerMode опциональный вид шапки экрана
     * @param needToLaunchReviewEvent нужно ли запускать событие показа диалога отзыва при работе с фрагментом
     */
    fun getContractorCardFragment(
        url: String,
        headerMode: ContractorHeaderMode = ContractorHeaderMode.Banner,
        needToLaunchReviewEvent: Boolean = false
    ): Fragment

    /**
     * Интент открытия экрана покупки лицензии
     */
    fun getPurchaseLicenseIntent(): Intent

    /**
     * Интент открытия экрана покупки лицензии
     * @param context контекст активити
     */
    fun getPurchaseLicenseIntent(context: Context): Intent

    /**
     * Интент карточки контрагента
     * @param context контекст активити
     * @param url ссылка на карточку организации
     * @param headerMode опциональный вид шапки экрана
     * @param needToLaunchReviewEvent нужно ли запускать событие показа диалога отзыва при работе с фрагментом
     */
    fun getContractorInfoIntent(
        context: Context,
        url: String,
        headerMode: ContractorHeaderMode = ContractorHeaderMode.Banner,
        needToLaunchReviewEvent: Boolean = false
    ): Intent

    /**
     * Интент карточки контрагента
     * @param url ссылка на карточку организации
     * @param headerMode опциональный вид шапки экрана
     */
    fun getContractorInfoIntent(
        url: String,
        headerMode: ContractorHeaderMode = ContractorHeaderMode.Banner
    ): Intent
}
