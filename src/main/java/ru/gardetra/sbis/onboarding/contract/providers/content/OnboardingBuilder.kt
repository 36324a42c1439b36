package ru.gardetra.sbis.onboarding.contract.providers.content

import java.util.UUID

/**
 * Построитель [Onboarding]: заголовок и страницы фич в порядке их объявления.
 */
internal class OnboardingBuilder {

    private var header = Header()
    private val pages = mutableListOf<FeaturePage>()

    /** Настроить заголовок онбординга. */
    fun header(block: HeaderBuilder.() -> Unit) {
        header = HeaderBuilder().apply(block).build()
    }

    /** Добавить страницу фичи, каждой странице присваивается свой идентификатор. */
    fun page(block: FeaturePageBuilder.() -> Unit) {
        pages += FeaturePageBuilder().apply(block).build().apply {
            uuid = UUID.randomUUID().toString()
        }
    }

    fun build() = Onboarding(header, pages.toList())
}
