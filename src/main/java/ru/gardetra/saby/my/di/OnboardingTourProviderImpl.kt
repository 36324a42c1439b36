/*
 * Describes this app's onboarding tour as five pages built with the TourContent DSL. Each page
 * pairs a title and a description string resource with an image. The default banner uses the close
 * button type, and the builder receives the pages in the order they are declared.
 */
package ru.gardetra.saby.my.di

import android.Manifest
import ru.gardetra.saby.my.R
import ru.gardetra.sbis.onboarding_tour.data.TourContent
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/**
 * Реализация [OnboardingTourProvider].
 */
class OnboardingTourProviderImpl : OnboardingTourProvider {

    override val tour: OnboardingTour
        // A new tour is built on every read; nothing is cached here.
        get() = TourContent.create {
            defaultBanner {
                buttonType = BannerButtonType.CLOSE
            }

            page {
                title = R.string.onboarding_mysaby_page1_title
                description = R.string.onboarding_mysaby_page1_description
                image = R.drawable.onboarding_personnel_documents
            }
            page {
                title = R.string.onboarding_mysaby_page2_title
                description = R.string.onboarding_mysaby_page2_description
                image = R.drawable.onboarding_pay_sheet
            }
            page {
                title = R.string.onboarding_mysaby_page3_title
                description = R.string.onboarding_mysaby_page3_description
                image = R.drawable.onboarding_motivation
            }
            page {
                title = R.string.onboarding_mysaby_page4_title
                description = R.string.onboarding_mysaby_page4_description
                image = R.drawable.onboarding_orrespondence
                // The fourth page also attaches the camera and audio-recording permissions through
                // its permissions block. These are standard Android manifest permission names, and
                // a runtime request for them succeeds only if the app manifest also declares them.
                permissions {
                    permissions = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                }
            }
            page {
                title = R.string.onboarding_mysaby_page5_title
                description = R.string.onboarding_mysaby_page5_description
                image = R.drawable.onboarding_work_calendar
                // Only the last page sets nextButtonTitle, using the tour's start label. The other
                // pages leave it at the builder's default.
                nextButtonTitle = R.string.onboarding_tour_start_button_title
            }
        }

}
