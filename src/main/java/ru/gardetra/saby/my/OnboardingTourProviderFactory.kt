/*
 * Factory creating a new OnboardingTourProviderImpl with default construction on every invocation.
 */
package ru.gardetra.saby.my

import ru.gardetra.saby.my.di.OnboardingTourProviderImpl

internal object OnboardingTourProviderFactory : () -> OnboardingTourProviderImpl {
    override fun invoke(): OnboardingTourProviderImpl = OnboardingTourProviderImpl()
}
