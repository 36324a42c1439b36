/*
 * Builds the billing store: the initial state comes from State.fromAccountType, fed the registered
 * account type and the INN field title from the application's resources, and a SimpleBootstrapper
 * sends Initialize once autoInit starts the store. Intents go to the injected Executor and
 * messages to ReducerImpl; the result is wrapped as a BillingStore that delegates every Store
 * member to the built store.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store

import android.app.Application
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.reg.billing.di.AccountTypeProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания [BillingStore].
 *
 * @param storeFactory [StoreFactory].
 * @param executor     Исполнитель Intent'ов.
 * @param app          Приложение, из ресурсов которого берётся заголовок поля ИНН.
 * @param type         Поставщик типа регистрируемого аккаунта.
 */
internal class BillingStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor,
    private val app: Application,
    private val type: AccountTypeProvider
) {

    /**
     * Произвести создание [BillingStore].
     */
    fun create(): BillingStore {
        // The account type and the title string are read anew on each create call, so with the
        // BillingModule binding the type comes from the fragment's arguments at this moment.
        val store = AndroidStoreFactory(storeFactory).create(
            name = NAME,
            autoInit = true,
            bootstrapper = SimpleBootstrapper(BillingStore.Initialize),
            initialState = BillingStore.State.fromAccountType(
                type.get(),
                app.getString(R.string.auth_reg_billing_inn)
            ),
            executorFactory = { executor },
            reducer = ReducerImpl()
        )
        return object : BillingStore, Store<BillingStore.Intent, BillingStore.State, BillingStore.Label> by store {}
    }

    private companion object {
        const val NAME = "REG_BILLING_STORE"
    }
}
