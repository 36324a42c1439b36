/*
 * Drives the set-PIN store with key and back intents and checks its state and the labels it
 * publishes. Each store gets a CREATE-case executor over a real settings repository. Labels from
 * every store go into one list in the order they are published.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.host.domain.FilterProvider
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.Intent
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.Label
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl

/**
 * Установка пин-кода: новый пин-код набирается дважды; несовпавший повтор стирается, считается
 * попыткой и блокирует ввод; "назад" с повтора возвращает к новому пин-коду.
 */
@RunWith(RobolectricTestRunner::class)
class SetPinStoreTest {

    private val labels = mutableListOf<Label>()

    private fun store(): SetPinStore {
        // Both dependency providers throw UnsupportedOperationException when asked, so these flows
        // pass only if they never need those dependencies.
        val repository = LockSettingsRepositoryImpl(
            FilterProvider(true),
            DispatcherProvider(),
            DependencyProvider.create { throw UnsupportedOperationException() },
            DependencyProvider.create { throw UnsupportedOperationException() },
            true
        )
        return SetPinStoreFactory(DefaultStoreFactory(), Provider { Executor(SetPinCase.CREATE, repository) })
            .create()
            .also { it.labels(observer(onNext = { label -> labels += label })) }
    }

    /**
     * Sends one key intent per character, in order.
     */
    private fun SetPinStore.type(pin: String) = pin.forEach { accept(Intent.OnKeyClicked(it.toString())) }

    @Test
    fun `a repeat that differs clears the input, counts an attempt and locks the keys until unlocked`() {
        val store = store()
        store.type("1234")
        // Four digits complete step 1: the store moves to the repeat step and clears the entered
        // PIN.
        assertTrue(store.state.currentStep is SetPinStep.Step2)
        assertEquals("", store.state.currentPin)

        // A repeat that differs counts attempt 1, clears and locks the input, and publishes
        // exactly one not-match message.
        store.type("5678")
        assertEquals(1, store.state.attempt)
        assertEquals("", store.state.currentPin)
        assertTrue(store.state.isInputLocked)
        assertEquals(listOf(Label.ShowSmallMessage(R.string.auth_lock_pin_not_match)), labels)

        // While input is locked, a key press is dropped; after UnlockInput the same press is kept.
        store.type("1")
        assertEquals("", store.state.currentPin)
        store.accept(Intent.UnlockInput)
        store.type("1")
        assertEquals("1", store.state.currentPin)
    }

    @Test
    fun `back from the repeat returns to a new PIN, back from the first step offers to reset the PIN`() {
        val store = store()
        // Back on step 1 with nothing entered publishes only the reset confirmation.
        store.accept(Intent.OnBackClicked)
        assertEquals(listOf<Label>(Label.ShowClearPinConfirmation), labels)

        store.type("1234")
        // Back on the repeat step returns to step 1 with the input cleared.
        store.accept(Intent.OnBackClicked)
        assertTrue(store.state.currentStep is SetPinStep.Step1)
        assertEquals("", store.state.currentPin)
    }
}
