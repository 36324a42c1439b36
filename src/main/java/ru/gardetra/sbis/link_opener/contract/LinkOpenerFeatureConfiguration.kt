package ru.gardetra.sbis.link_opener.contract

import ru.gardetra.sbis.link_opener.R
import ru.gardetra.sbis.link_opener.contract.SelfLinkStrategy.Companion.copyCustomDomainKeywords

/**
 * Конфигурация модуля открытия ссылок для приложения.
 *
 * @property selfLinkStrategy стратегия проверки на саму себя ссылок: ссылки на свои хосты приложение
 * открывает само, остальные уходят во внешний браузер.
 */
enum class LinkOpenerFeatureConfiguration(val selfLinkStrategy: SelfLinkStrategy) {
    /** Списки ключевых слов по умолчанию. */
    DEFAULT(SelfLinkStrategy.Default),

    /** Приложение "Мой Saby": к ключевым словам по умолчанию добавлены свои. */
    SABYMY(SelfLinkStrategy.Default.copyCustomDomainKeywords(R.array.link_opener_sabymy_keywords))
}
