/*
 * Connects the account-type registration screen's view to its MVI store. View events become store
 * intents, store states become list models, and store labels become router calls for going back
 * and for error and progress dialogs. The store is fetched through the fragment by its class, with
 * the factory passed in to create it. Bindings follow the view's create/destroy lifecycle. Each
 * state is flattened into one plain list of section titles and type items, and tapping a type item
 * sends TypeSelected straight to the store without going through the view's events.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.ui

import android.content.Context
import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStoreFactory
import ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountGroupTitleVm
import ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountTypeVm
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * MVI-контроллер.
 *
 * @property fragment фрагмент.
 *
 * @property store стор.
 *
 * @property storeFactory фабрика стора.
 * */
internal class AccountTypeController @AssistedInject constructor(
    @Assisted private val fragment: AccountTypeFragment,
    @Assisted viewFactory: (View) -> AccountTypeView,
    private val storeFactory: AccountTypeStoreFactory,
    private val router: AccountTypeRouter
) {

    /**
     * Property initializers and init blocks run in declaration order, so the store already exists
     * when the binder below uses it.
     */
    private val store: AccountTypeStore =
        fragment.provideStore(AccountTypeStore::class) { storeFactory.create() }

    init {
        // The navigator is attached before binding, so any label the binder delivers already finds
        // a navigator on the router.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // With CREATE_DESTROY the bindings start when the view is created and stop when it is
        // destroyed. viewFactory builds a new AccountTypeView from each root View.
        fragment.attachBinder(viewFactory = viewFactory, mode = BinderLifecycleMode.CREATE_DESTROY) { view ->
            bind {
                // Only the back button reaches the store this way; type selection comes from item
                // click actions.
                view.events.map { it.toIntent() } bindTo store
                // Every state rebuilds the whole list; the list gets a top padding when the first
                // section has no title, and also when there are no sections.
                store.states.map { it.toModel() } bindTo view
                // Labels are one-shot effects handled by consume and do not change the rendered
                // model.
                store.labels bindTo { it.consume() }
            }
        }
    }

    // Списочные опции
    private val listOptions by lazy {
        // The list adds no margin after the last item.
        Options(hasBottomMargin = false)
    }

    /**
     * Построение модели.
     *
     * @return модель.
     * */
    private fun AccountTypeStore.State.toModel(): AccountTypeView.Model = AccountTypeView.Model(
        data = buildListData(types),
        isTopPaddingNeeded = types.firstOrNull()?.title == null
    )

    /**
     * Преобразование события вью в намерение.
     *
     * @return намерение.
     * */
    private fun AccountTypeView.Event.toIntent(): AccountTypeStore.Intent = when (this) {
        // The when is an expression with one branch, so any new Event subtype needs its own branch
        // here to compile.
        AccountTypeView.Event.OnClickBackButton -> AccountTypeStore.Intent.NavigateBack
    }

    /**
     * Обработка меток стора.
     * */
    private fun AccountTypeStore.Label.consume() = when (this) {
        // The error text uses localizedMessage and falls back to message when that is null.
        AccountTypeStore.Label.NavigateBack -> router.navigateBack()
        is AccountTypeStore.Label.Error -> router.showErrorDialog(error.localizedMessage ?: error.message)
        is AccountTypeStore.Label.IsInProcess ->
            if (value) router.showProgressDialog() else router.hideProgressDialog()
    }

    /**
     * Построение данных списка.
     *
     * @return данные списка.
     * */
    private fun buildListData(types: List<AccountTypeStore.AccountSection>): ListData = types
        .flatMap { it.toVms() }
        .let { listItems -> Plain(data = listItems, options = listOptions) }

    /**
     * Сконвертировать секцию типов аккаунта в элементы списка.
     *
     * @receiver секция типов аккаунта.
     *
     * @return элементы списка.
     * */
    private fun AccountTypeStore.AccountSection.toVms(): List<Item<*, *>> {
        // requireContext throws if the fragment is not attached, so building the list depends on
        // the fragment being attached.
        val ctx = fragment.requireContext()

        // A section with a null title produces no title item.
        val titleVm = title?.let { titleBindingVm(it, ctx) }
        // Each type item's click action captures its AccountType for the TypeSelected intent.
        val typeVm = subList.map { type ->
            itemBindingVm(AccountTypeVm(type.icon, type.title.getString(ctx)), type)
        }

        // For example, a titled section with two types yields three items: the title first, then
        // both types in subList order.
        return buildList<Item<*, *>> {
            titleVm?.let { add(it) }
            addAll(typeVm)
        }
    }

    /**
     * Сконвертировать вью-модель типа аккаунта в элемент списка.
     *
     * @return элемент списка.
     * */
    private fun itemBindingVm(item: AccountTypeVm, type: AccountType) =
        BindingItem(
            item,
            R.layout.auth_reg_type_item,
            options = ItemOptions(
                clickAction = { store.accept(AccountTypeStore.Intent.TypeSelected(type)) }
            )
        )

    /**
     * Сконвертировать заголовок в элемент списка.
     *
     * @return элемент списка.
     * */
    private fun titleBindingVm(title: PlatformSbisString, ctx: Context) =
        BindingItem(
            AccountGroupTitleVm(title.getString(ctx)),
            R.layout.auth_reg_type_title
        )

    private companion object {
        @JvmField @Deprecated("Вынести") val MARGIN_DP = 0
    }
}
