package ru.gardetra.sbis.notification.data.mapper.contractor

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UrlUtils

class CommonContractorParseUtil {
    companion object {
        /**
         * Поле с ссылкой на карточку контрагента.
         * В evented оно называется contractorWebUrl
         * В list2evented поле webUrl
         *
         * @param model Json-модель.
         * @return Ссылка на карточку контрагента.
         */
        @JvmStatic
        fun parseCardWebUrl(model: JsonViewModel): String? {
            // A non-empty contractorWebUrl wins. Otherwise webUrl is used, defaulting to an empty
            // string before formatting.
            return UrlUtils.formatUrl(model.getAsStringNonEmpty(WEB_URL_KEY)
                    ?: model.getAsString("webUrl", ""))
        }

        private const val WEB_URL_KEY = "contractorWebUrl"
    }
}
