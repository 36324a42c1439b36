package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Содержимое онбординга.
 *
 * @property header Заголовок, общий для всех страниц.
 * @property pages Страницы фич в порядке показа.
 */
class Onboarding internal constructor(
    val header: Header,
    val pages: List<FeaturePage>
) {

    companion object {
        /** Собрать онбординг. */
        internal fun create(block: OnboardingBuilder.() -> Unit): Onboarding =
            OnboardingBuilder().apply(block).build()
    }
}
