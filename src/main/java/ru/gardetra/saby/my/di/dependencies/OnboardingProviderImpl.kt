/*
 * Describes the app's onboarding through the Onboarding.create builder. It has a colored logo
 * header and four pages, and each page pairs a description string with an illustration.
 */
package ru.gardetra.saby.my.di.dependencies

import android.Manifest
import ru.gardetra.saby.my.R
import ru.gardetra.sbis.onboarding.contract.providers.OnboardingProvider
import ru.gardetra.sbis.onboarding.contract.providers.content.Onboarding

class OnboardingProviderImpl : OnboardingProvider {
    /**
     * Each call builds a new Onboarding, and nothing is cached.
     */
    override fun getOnboardingContent(): Onboarding = Onboarding.create {
        header {
            imageResId = R.drawable.ic_logo_colored_bird
            gravityToBottom = false
        }
        page {
            descriptionResId = R.string.onboarding_mysaby_page1_description
            imageResId = R.drawable.onboarding_docs
        }
        page {
            descriptionResId = R.string.onboarding_mysaby_page2_description
            imageResId = R.drawable.onboarding_motivation
        }
        page {
            descriptionResId = R.string.onboarding_mysaby_page3_description
            imageResId = R.drawable.onboarding_calls
            // Attaches the camera and audio recording permissions to this page only.
            permission(Manifest.permission.CAMERA)
            permission(Manifest.permission.RECORD_AUDIO)
        }
        page {
            descriptionResId = R.string.onboarding_mysaby_page4_description
            imageResId = R.drawable.onboarding_chats
            // Only the fourth page sets defaultButton, and the others keep the builder's default.
            defaultButton = true
        }
    }
}
