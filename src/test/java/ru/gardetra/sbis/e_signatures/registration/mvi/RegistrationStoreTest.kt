/*
 * Creates a registration store through RegistrationStoreFactory, using a recording interactor and
 * a crypto component whose state stays Idle, then drains the main looper. It checks that
 * registration ran once with a null thumbprint and that no SetResult label was published. The
 * interactor records each runRegistration argument in runs and throws on completeRegistration, so
 * reaching the completion step would surface as an error.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationItemData
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.OnRegisterCertificateCallback
import ru.gardetra.sbis.cryptography.generated.RegistrationResult
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationInteractor
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Стор регистрации сертификата: запуск ждёт результата криптооперации без ограничения по времени,
 * поэтому, пока компонент криптоопераций в ожидании, регистрация идёт и не завершается ошибкой.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationStoreTest {

    /**
     * Each runRegistration call appends its thumbprint. Using a list rather than a flag lets the
     * test check both the number of runs and the value, which is null here.
     */
    private val runs = mutableListOf<Thumbprint?>()

    private val interactor = object : RegistrationInteractor {
        override suspend fun runRegistration(thumbprint: Thumbprint?) {
            runs += thumbprint
        }
        override suspend fun completeRegistration(
            certificate: Certificate,
            data: ByteArray?,
            organizationId: Int?
        ): RegistrationResult = error("not expected")
        override suspend fun subscribeOnRegistrationEvents(callback: OnRegisterCertificateCallback): Subscription =
            object : Subscription() {
                override fun enable() = Unit
                override fun disable() = Unit
            }
    }

    private val idleComponent = object : CryptoOperationComponent {
        // Both flows hold fixed values (state Idle, item null) and execute does nothing, so the
        // crypto operation never leaves Idle.
        override val state: StateFlow<CryptoOperationState> = MutableStateFlow(CryptoOperationState.Idle)
        override val item: StateFlow<Item<out CryptoOperationItemData, out RecyclerView.ViewHolder>?> =
            MutableStateFlow(null)
        override fun execute() = Unit
    }

    @Test
    fun `run with an idle crypto component registers and publishes no result`() {
        val store = RegistrationStoreFactory(DefaultStoreFactory(), RegistrationUseCase.Undefined, interactor, idleComponent)
            .create(StateKeeperDispatcher())
        val labels = mutableListOf<RegistrationLabel>()
        // Labels are collected from this point on. Only SetResult labels are asserted to be
        // absent, so other label types may appear.
        store.labels(observer(onNext = { labels += it }))

        // Runs the store work that was dispatched to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Thumbprint?>(null), runs)
        assertEquals(emptyList<RegistrationLabel>(), labels.filterIsInstance<RegistrationLabel.SetResult>())
    }
}
