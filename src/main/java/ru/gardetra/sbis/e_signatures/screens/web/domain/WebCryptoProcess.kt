package ru.gardetra.sbis.e_signatures.screens.web.domain

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.e_signatures_decl.card.IssueType

/**
 * Представляет собой действия, связанные с криптографией, выполняемые на веб-странице.
 */
sealed interface WebCryptoProcess : Parcelable {

    /**
     * Открытая ссылка.
     */
    val url: String

    /**
     * Проверяет совпадение процесса, связанного с переданным url с данным процессом.
     *
     * @param url проверяемый url.
     */
    fun checkIfMatch(url: String): Boolean

    /**
     * Процесс запроса сертификата.
     *
     * @param url открытая ссылка.
     * @param issueType тип запроса сертификата.
     */
    @Parcelize
    data class CertificateIssue(
        override val url: String,
        val issueType: IssueType
    ) : WebCryptoProcess {

        /**
         * Возвращает идентификатор страницы из переданного url.
         *
         * @param url исходный url.
         * @return идентификатор страницы или null, если из переданного url его получить не удалось.
         */
        private fun getPageId(url: String): String? =
            Uri.decode(url)?.run { takeIf { contains("/page/") } }
                ?.substringAfterLast("/page/")
                ?.substringBefore('?')
                ?.trimEnd('/')
                ?.takeIf { it.isNotEmpty() }

        /**
         * Page ids are compared after percent-decoding. For example, ".../page/abc/?x=1" gives
         * "abc/?x=1", then "abc/", then "abc". When neither url yields a page id, both sides are
         * null and the urls count as matching.
         */
        override fun checkIfMatch(url: String): Boolean = getPageId(this.url) == getPageId(url)
    }
}
