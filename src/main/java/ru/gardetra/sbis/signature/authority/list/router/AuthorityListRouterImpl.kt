package ru.gardetra.sbis.signature.authority.list.router

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.signature.authority.details.AuthorityFragment
import ru.gardetra.sbis.signature.authority.details.AuthorityParams
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesRequest
import ru.gardetra.sbis.signature.authority.revocation.presentation.RevocationAuthoritiesDialogFragment

/**
 * Роутер для экрана "Список МЧД пользователя"
 */
@Reusable
internal class AuthorityListRouterImpl @Inject constructor(
    private val appContext: Context
) : AuthorityListRouter {

    /**
     * Routes requested while no fragment is attached. They are replayed in arrival order on the
     * next attach, and the list has no size limit.
     */
    private val pendingRoutes = mutableListOf<(Context, FragmentManager) -> Unit>()

    private var fragment: Fragment? = null

    /**
     * Привязать фрагмент к роутеру
     *
     * @param fragment - фрагмент экрана "Список МЧД пользователя"
     */
    fun attachTo(fragment: Fragment) {
        // Assigned before the replay, so a route that itself calls executeRoute runs at once
        // instead of being added to the list being iterated.
        this.fragment = fragment
        // Выполняем маршруты, которые были сохранены, если ранее фрагмент не был привязан к роутеру
        pendingRoutes.forEach { route -> fragment.executeRoute(route) }
        // Cleared after the replay so every queued route runs exactly once.
        pendingRoutes.clear()
    }

    /**
     * Отвязать фрагмент от роутера
     */
    fun detach() {
        // After detaching, new routes are queued until the next attach.
        fragment = null
    }

    override fun showAuthorityScreen(authorityParams: AuthorityParams) {
        executeRoute { _, fragmentManager ->
            AuthorityFragment.newInstance(authorityParams)
                .show(fragmentManager, AuthorityFragment::class.java.simpleName)
        }
    }

    override fun showRevocationDialog(request: RevocationAuthoritiesRequest) {
        executeRoute { _, fragmentManager ->
            RevocationAuthoritiesDialogFragment.newInstance(request)
                .show(fragmentManager, RevocationAuthoritiesDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Отобразить сообщение об ошибки
     *
     * @param messageResId - ид строкового ресурса с сообщением об ошибке
     */
    fun showErrorMessage(@StringRes messageResId: Int) {
        // Unlike routes, an error with no fragment attached is dropped, not queued.
        fragment?.getString(messageResId)?.let { message ->
            SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
        }
    }

    /**
     * Выполнить маршрут
     *
     * @param route - маршрут навигации
     */
    fun executeRoute(route: (Context, FragmentManager) -> Unit) {
        val currentFragment = fragment
        if (currentFragment != null) {
            currentFragment.executeRoute(route)
        } else {
            savePendingRoute(route)
        }
    }

    /**
     * Сохранить маршрут навигации на случай, когда роутеру еще не был привязан фрагмент и выполнить его,
     * когда фрагмент будет привязан
     *
     * @param route - маршрут навигации
     */
    private fun savePendingRoute(route: (Context, FragmentManager) -> Unit) {
        pendingRoutes.add(route)
    }

    /**
     * Выполнить маршрут в контексте фрагмента, используя его дочерний [FragmentManager]
     */
    private fun Fragment.executeRoute(route: (Context, FragmentManager) -> Unit) {
        // Dialogs go to the child manager, so they belong to the attached fragment. requireContext
        // throws if that fragment has no context yet.
        route(requireContext(), childFragmentManager)
    }
}
