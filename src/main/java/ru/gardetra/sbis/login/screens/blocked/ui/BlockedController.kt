package ru.gardetra.sbis.login.screens.blocked.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.domain.datastructures.AppInfo
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStore
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStoreFactory
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedDataMode
import ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.design.R as DesignR

/**
 * Контроллер для привязки логики список заблокированных приложений.
 *
 * @property fragment         экран списка заблокированных приложений, см. [BlockedFragment]
 * @property viewFactory      функция для создания пользовательского интерфейса основного экрана авторизации,
 * см. [BlockedView]
 * @property storeFactory     фабрика хранилища для получения данных о списке приложений, см. [BlockedStoreFactory]
 * @property router           роутер для переключения экранов, см. [BlockedRouter]
 * @property args             входные параметры экрана авторизации, см. [BlockedDataMode]
 */
internal class BlockedController @AssistedInject constructor(
    @Assisted private val fragment: BlockedFragment,
    @Assisted viewFactory: (View) -> BlockedView,
    private val storeFactory: BlockedStoreFactory,
    internal val router: BlockedRouter,
    private val args: BlockedDataMode
) {

    @AssistedFactory
    interface IFactory {
        /**
         * Only the fragment and the view factory are supplied at call time; the other dependencies
         * are injected.
         */
        fun create(fragment: BlockedFragment, viewFactory: (View) -> BlockedView): BlockedController
    }

    /**
     * The store comes from provideStore on the fragment, and storeFactory is only used inside its
     * creation lambda.
     */
    internal val store: BlockedStore = fragment.provideStore(BlockedStore::class) { storeFactory.create() }

    init {
        // The navigator is attached once, at construction, before any view binding exists, so
        // router calls made from later bindings already have a navigator.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        with(BinderLifecycleMode.CREATE_DESTROY) {
            // The observer gets CREATE_DESTROY as its binder mode, so each binding runs from the
            // view's ON_CREATE to its ON_DESTROY.
            val observer = BlockedControllerBinderObserver(viewFactory, fragment, this, this@BlockedController)
            // Подписываем наблюдатель на жизненный цикл каждой новой вью фрагмента
            fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
                owner?.lifecycle?.addObserver(observer)
            }
        }
    }

    /**
     * Собирает данные для отображения на экране в [BlockedView.Model]
     *
     * @param state стейт, полученный из [BlockedStore]
     */
    internal fun toModel(state: BlockedStore.State): BlockedView.Model =
        BlockedView.Model(
            state.availableApps.asVms(),
            getDescription(state)
        )

    /**
     * Трансформирует список [AppInfo] в [AppVm].
     */
    private fun Iterable<AppInfo>.asVms(): List<AppVm> =
        map { app ->
            val icon = ThemeUtil.getDataFromAttrOrNull(fragment.requireContext(), DesignR.attr.logoViewDefaultIcon)
                ?.takeIf { it != 0 } ?: DesignR.drawable.saby_bird
            // The fallback icon is the theme's logoViewDefaultIcon, or saby_bird when that
            // attribute resolves to 0.
            val picture = ImageData(app.icon, icon)
            // The icon is shown exactly when the app has a non-blank one.
            val isIconShown = !app.icon.isNullOrBlank()
            AppVm(
                app.name,
                picture,
                isIconShown,
                fragment.requireContext().getCompatDrawable(R.drawable.auth_blocked_app_item_bg)?.apply {
                    // 0.16 * 255 = 40.8, and toInt truncates it, so alpha is 40 of 255.
                    alpha = (0.16 * 255).toInt()
                }
            ) { router.open(app.link) }
        }

    /**
     * Возвращаем описание в зависимости от наличия списка приложений
     */
    private fun getDescription(state: BlockedStore.State): CharSequence =
        when {
            // With no available apps the description is a three-part hint with a clickable middle
            // part; otherwise it is a plain message.
            state.availableApps.isEmpty() -> SpannableStringBuilder().apply {
                append(fragment.getString(R.string.auth_app_blocked_hint_1))
                val color = SbisColor.Attr(DesignR.attr.linkTextColor).getColor(fragment.requireContext())
                append(" ")
                // Start is taken after the separating space, so the space is not part of the link.
                val start = length
                append(fragment.getString(R.string.auth_app_blocked_hint_2_v2))
                // INCLUSIVE_EXCLUSIVE leaves the span's end closed, so the space and hint_3
                // appended next stay outside the link.
                setSpan(BlockedHintSpan(color), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ")
                append(fragment.getString(R.string.auth_app_blocked_hint_3))
            }.let {
                // The builder is copied into an immutable SpannedString before it goes into the
                // model.
                SpannedString(it)
            }
            else -> fragment.getString(R.string.auth_app_blocked_message)
        }

    /**
     * Убираем подчеркивание у ссылки + устанавливаем цвет
     */
    inner class BlockedHintSpan(@ColorInt val linkColor: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Tapping the link opens the user's domain from the screen arguments.
            router.open(args.userDomain)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = linkColor
        }
    }

}
