/*
 * Maps currency codes to string resources holding their display symbols. `getIconByCode` compares
 * the code with the enum constant names, exactly and case-sensitively, and falls back to RUBLE's
 * resource. For example, "USD" gives USD's resource, while "usd", an unknown code or null gives
 * RUBLE's.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.edo.doc.registry.R

/**
 * Константы кодов валют в виде иконок.
 */
internal enum class Currency(
    @StringRes val icon: Int
) {
    /**
     * RUBLE is the fallback in `getIconByCode`, so its resource is used for every null or
     * unmatched code, as well as for the code "RUBLE" itself.
     */
    RUBLE(R.string.edodocregistry_icon_empty),
    /**
     * Kept apart from RUBLE: it is chosen only when the code is exactly "RUBLE_NOT_EMPTY", never
     * as a fallback.
     */
    RUBLE_NOT_EMPTY(R.string.edodocregistry_currency_rouble_char),
    USD(R.string.edodocregistry_currency_dollar_char),
    EUR(R.string.edodocregistry_currency_euro_char),
    AUD(R.string.edodocregistry_currency_aud_char),
    AZN(R.string.edodocregistry_currency_azn_char),
    AMD(R.string.edodocregistry_currency_amd_char),
    BYN(R.string.edodocregistry_currency_byn_char),
    BRL(R.string.edodocregistry_currency_brl_char),
    BGN(R.string.edodocregistry_currency_bgn_char),
    MDL(R.string.edodocregistry_currency_mdl_char),
    HUF(R.string.edodocregistry_currency_huf_char),
    KRW(R.string.edodocregistry_currency_krw_char),
    HKD(R.string.edodocregistry_currency_hkd_char),
    DKK(R.string.edodocregistry_currency_dkk_char),
    INR(R.string.edodocregistry_currency_inr_char),
    KZT(R.string.edodocregistry_currency_kzt_char),
    CAD(R.string.edodocregistry_currency_cad_char),
    KGS(R.string.edodocregistry_currency_kgs_char),
    CNY(R.string.edodocregistry_currency_cny_char),
    TMT(R.string.edodocregistry_currency_tmt_char),
    TJS(R.string.edodocregistry_currency_tjs_char),
    NOK(R.string.edodocregistry_currency_nok_char),
    PLN(R.string.edodocregistry_currency_pln_char),
    RON(R.string.edodocregistry_currency_ron_char),
    SGD(R.string.edodocregistry_currency_sgd_char),
    TRY(R.string.edodocregistry_currency_try_char),
    UAH(R.string.edodocregistry_currency_uah_char),
    UZS(R.string.edodocregistry_currency_uzs_char),
    GBP(R.string.edodocregistry_currency_gbp_char),
    CZK(R.string.edodocregistry_currency_czk_char),
    SEK(R.string.edodocregistry_currency_sek_char),
    CHF(R.string.edodocregistry_currency_chf_char),
    ZAR(R.string.edodocregistry_currency_zar_char),
    JPY(R.string.edodocregistry_currency_jpy_char),
    /**
     * Lookup matches on constant names, so renaming a constant changes which incoming code selects
     * it.
     */
    XDR(R.string.edodocregistry_currency_xdr_char);

    /**
     * `entries` is searched linearly on every call, and the first name match wins; names are
     * unique, so at most one constant can match.
     */
    companion object {
        /**
         * Получить код иконки валюты по коду валюты.
         *
         * @param code код валюты.
         * @return код иконки валюты.
         */
        @StringRes
        fun getIconByCode(code: String?): Int =
            entries.firstOrNull { it.name == code }?.icon ?: RUBLE.icon
    }
}
