package ru.gardetra.sbis.pin_code.decl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl

/**
 * Точка создания фичи ввода кода [PinCodeFeature].
 * Фича живёт в ViewModelStore владельца и переживает смену конфигурации.
 */
object PinCodeFeatureFacade {

    /**
     * Создаёт фичу для фрагмента [fragment]; репозиторий создаётся [repositoryProducer] при первом вводе кода.
     */
    fun <RESULT> createPinCodeFeature(
        fragment: Fragment,
        repositoryProducer: () -> PinCodeRepository<RESULT>
    ): PinCodeFeature<RESULT> = create(fragment, repositoryProducer)

    /**
     * Создаёт фичу для активности [activity]; репозиторий создаётся [repositoryProducer] при первом вводе кода.
     */
    fun <RESULT> createPinCodeFeature(
        activity: FragmentActivity,
        repositoryProducer: () -> PinCodeRepository<RESULT>
    ): PinCodeFeature<RESULT> = create(activity, repositoryProducer)

    /**
     * Лениво создаёт фичу для фрагмента [fragment] при первом обращении.
     */
    fun <RESULT> createLazyPinCodeFeature(
        fragment: Fragment,
        repositoryProducer: () -> PinCodeRepository<RESULT>
    ): Lazy<PinCodeFeature<RESULT>> = lazy(LazyThreadSafetyMode.NONE) {
        createPinCodeFeature(fragment, repositoryProducer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <RESULT> create(
        owner: ViewModelStoreOwner,
        repositoryProducer: () -> PinCodeRepository<RESULT>
    ): PinCodeFeature<RESULT> {
        val feature = ViewModelProvider(owner)[PinCodeFeatureImpl::class.java] as PinCodeFeatureImpl<RESULT>
        feature.repositoryProducer = repositoryProducer
        return feature
    }
}
