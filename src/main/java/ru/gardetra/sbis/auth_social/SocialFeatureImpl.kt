/*
 * Implements SocialFeature without holding any state: each fragment and each manager is created
 * anew on every access. The empty injected constructor lets the Dagger component supply this class
 * as its feature.
 */
package ru.gardetra.sbis.auth_social

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.apple.presentation.AppleFragment
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaFragment
import ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocnetManager

/**
 * Реализация [SocialFeature], создающая менеджер авторизации через соцсети.
 */
internal class SocialFeatureImpl @Inject constructor(
) : SocialFeature {

    /** Новый экран авторизации через Госуслуги. */
    override val esiaFragment: Fragment
        get() = EsiaFragment()

    /** Новый экран авторизации через Apple ID. */
    override val appleFragment: Fragment
        get() = AppleFragment()

    /**
     * Arguments go straight to SocnetManagerImpl, and each call returns a new manager tied to the
     * given fragment.
     */
    override fun createManager(
        fragment: Fragment,
        takeOnly: Int,
        gravity: Int,
        callbacks: SocnetManager.Callbacks
    ): SocnetManager {
        return SocnetManagerImpl(fragment, takeOnly, gravity, callbacks)
    }
}
