package ru.gardetra.sbis.link_opener.contract

import androidx.annotation.ArrayRes
import ru.gardetra.sbis.link_opener.R

/**
 * Стратегия проверки на саму себя ссылок.
 */
sealed interface SelfLinkStrategy {
    /** Использовать списки ключевых слов по умолчанию */
    data object Default : SelfLinkStrategy

    /**
     * Использовать списки ключевых слов для проверки на саму себя ссылки.
     *
     * Это позволяет обрабатывать все ссылки с заданными ключевыми словами во хосте наиболее удобным для вас образом.
     *
     * @param domainKeywords Ресурс списка вшитых в приложение ключевых слов для ссылок
     * @param customDomainKeywords Ресурс списка дополнительных ключевых слов для ссылок
     */
    data class DomainKeywords(@ArrayRes val domainKeywords: Int, @ArrayRes val customDomainKeywords: Int) :
        SelfLinkStrategy

    /**
     * Declared as companion-member extensions, so callers need the companion in scope or an import
     * such as SelfLinkStrategy.Companion.copyDomainKeywords.
     */
    companion object {
        /**
         * Вернуть поддержку кастомных ключевых слов для проверки на свою ссылку.
         *
         * Это позволит приложению самостоятельно обработать ссылку, которая ведет на свой собственный функционал.
         */
        fun SelfLinkStrategy.copyCustomDomainKeywords(@ArrayRes customDomainKeywords: Int): SelfLinkStrategy.DomainKeywords {
            // The when has no else, so a new SelfLinkStrategy subtype fails compilation until it
            // is handled here and below.
            return when (this) {
                SelfLinkStrategy.Default -> SelfLinkStrategy.DomainKeywords(
                    domainKeywords = R.array.link_opener_keywords,
                    customDomainKeywords = customDomainKeywords
                )
                is SelfLinkStrategy.DomainKeywords -> copy(customDomainKeywords = customDomainKeywords)
            }
        }

        /**
         * Вернуть поддержку основных ключевых слов для проверки на свою ссылку.
         *
         * Это позволит приложению самостоятельно обработать все ссылки с заданными ключевыми словами во хосте.
         */
        fun SelfLinkStrategy.copyDomainKeywords(@ArrayRes domainKeywords: Int): SelfLinkStrategy.DomainKeywords {
            return when (this) {
                // From Default, the other slot gets link_opener_keywords. Chaining
                // Default.copyDomainKeywords(a).copyCustomDomainKeywords(b) gives
                // DomainKeywords(a, b).
                SelfLinkStrategy.Default -> SelfLinkStrategy.DomainKeywords(
                    domainKeywords = domainKeywords,
                    customDomainKeywords = R.array.link_opener_keywords
                )
                is SelfLinkStrategy.DomainKeywords -> copy(domainKeywords = domainKeywords)
            }
        }
    }
}
