package ru.gardetra.saby.my

import ru.gardetra.saby.my.di.dependencies.OnboardingProviderImpl

/** Фабрика создания компонента для открытия обучения. */
object OnboardingProviderFactory : () -> OnboardingProviderImpl {

    /**
     * Each call returns a fresh OnboardingProviderImpl, and nothing is cached between calls.
     */
    override fun invoke(): OnboardingProviderImpl = OnboardingProviderImpl()
}
