/*
 * Binds a merge-accounts screen's store to its view and routes the store's side effects. The store
 * is obtained through the fragment. On each ON_CREATE of the fragment's view lifecycle, a fresh
 * view is built and store states, mapped by toModel, are bound to it, while labels go to consume.
 * toModel turns accounts into a plain list whose item clicks send OnUserSelected back to the
 * store, and builds a hint whose second part is a clickable link. Labels either toggle the
 * progress dialog through the router or hand errors to an ErrorHandler found on the parent
 * fragment or the activity.
 */
package ru.gardetra.sbis.login.screens.invite.merge.ui

import java.util.UUID
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.contract.ErrorHandler
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment
import ru.gardetra.sbis.login.screens.invite.merge.store.InviteMergeStore
import ru.gardetra.sbis.login.screens.invite.merge.store.InviteMergeStoreFactory
import ru.gardetra.sbis.login.screens.invite.merge.ui.list.InviteMergeVm
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер экрана аккаунты для слияния.
 *
 * @property fragment фрагмент этого экрана. Используется для отображения ошибок и получения вью.
 */
internal class InviteMergeController @AssistedInject constructor(
    @Assisted private val fragment: InviteMergeFragment,
    @Assisted viewFactory: (View) -> InviteMergeView,
    private val storeFactory: InviteMergeStoreFactory,
    private val router: InviteMergeRouter
) {
    private val store = fragment.provideStore(InviteMergeStore::class, storeFactory::create)

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // With this mode the binding starts when the attached view lifecycle is created and stops
        // when it is destroyed, so each view instance gets its own binding.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Привязка создаётся заново для каждого жизненного цикла вью фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // At this event the fragment's view exists, so requireView succeeds and a
                        // new view wrapper is made for this view lifecycle only.
                        val view = viewFactory(fragment.requireView())
                        // Main.immediate delivers emissions already on the main thread without
                        // re-posting them, so the view updates in the same frame.
                        bind(Dispatchers.Main.immediate) {
                            store.states.map { toModel(it) } bindTo view
                            store.labels bindTo { consume(it) }
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Detaching on destroy keeps the observer off a dead lifecycle; the next
                        // view owner gets its own observer from the LiveData callback.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * One Options instance is created lazily and reused for every list built from new states.
     */
    private val listOptions by lazy { Options() }

    /**
     * Функция преобразования Store.State в состояние вью.
     */
    private fun toModel(state: InviteMergeStore.State): InviteMergeView.Model {
        // The whole model, including the hint, is rebuilt on every state emission.
        return InviteMergeView.Model(
            buildListData(state.accounts),
            buildSpannableHint(state.helpLink)
        )
    }

    private fun buildListData(types: List<InviteMergeStore.LinkedAccount>): ListData {
        return Plain(toVms(types), options = listOptions)
    }

    /**
     * Функция обработки эффектов [InviteMergeStore].
     */
    private fun consume(label: InviteMergeStore.Label) {
        // IsInProcess true shows the progress dialog and false hides it; the router performs both.
        when (label) {
            is InviteMergeStore.Label.IsInProcess -> {
                if (label.value) {
                    router.showProgressDialog()
                } else {
                    router.hideProgressDialog()
                }
            }
            is InviteMergeStore.Label.Error -> {
                // The parent fragment is tried first and then the activity; if neither implements
                // ErrorHandler, the error is dropped.
                val handler = fragment.parentFragment as? ErrorHandler
                    ?: fragment.activity as? ErrorHandler
                handler?.handleError(label.error)
            }
        }
    }

    /**
     * Построение спаннабле подсказки. Если ссылка не пришла в состоянии, нажатие на вторую часть
     * подсказки ничего не делает.
     */
    private fun buildSpannableHint(link: String?): Spannable {
        val builder = SpannableStringBuilder()
        val listener = object : MergeListener {
            override fun onClick(widget: View) {
                // When the state carried no link, the click does nothing.
                link?.let { widget.context.openInBrowserApp(link) }
            }
        }
        val color = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.linkTextColor).getColor(fragment.requireContext())
        val span = MergeClickableSpan(color, listener)
        builder.append(fragment.getString(R.string.auth_invite_merge_bottom_hint_1))
        builder.append(" ")
        // Example: if the first part is 10 characters long, the added space makes the length 11.
        // The span then starts at 11 and ends at the builder's final length, so it covers only the
        // second part.
        val linkStart = builder.length
        builder.append(fragment.getString(R.string.auth_invite_merge_bottom_hint_2))
        // INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join the link, while text
        // appended at its end stays outside it.
        builder.setSpan(span, linkStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The builder is copied into an immutable SpannedString and wrapped again, so the returned
        // text is separate from the builder.
        return SpannableString.valueOf(SpannedString(builder))
    }

    class MergeClickableSpan(@ColorInt private val linkColor: Int, private val listener: MergeListener) :
        ClickableSpan() {

        override fun onClick(widget: View) {
            listener.onClick(widget)
        }

        /**
         * The link is always drawn underlined in the theme link color, even when no link is
         * present and a click does nothing.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.isUnderlineText = true
            textPaint.color = linkColor
        }
    }

    private fun toVms(types: List<InviteMergeStore.LinkedAccount>): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // Each account becomes exactly one item; an empty account list yields an empty list.
        // Clicking an item sends OnUserSelected with that account.
        return types.map { account ->
            BindingItem(
                item = InviteMergeVm(
                    photoData = PersonData(
                        uuid = account.photoId?.let(UUID::fromString),
                        initialsStubData = InitialsStubData.createByFullName(account.userName)
                    ),
                    name = account.userName,
                    company = account.companyName
                ),
                layoutId = R.layout.auth_invite_merge_account_item,
                options = ru.gardetra.sbis.list.view.item.Options(
                    clickAction = {
                        store.accept(InviteMergeStore.Intent.OnUserSelected(account))
                    }
                )
            )
        }
    }

    /**
     * Separates what a click does from how the span is drawn; buildSpannableHint supplies a
     * listener bound to the current link.
     */
    interface MergeListener {

        /**
         * Обработчик нажатия на спаннабле строку.
         */
        fun onClick(widget: View)
    }

    private companion object {
        @Deprecated("")
        private const val MARGIN_DP = 0
    }
}
