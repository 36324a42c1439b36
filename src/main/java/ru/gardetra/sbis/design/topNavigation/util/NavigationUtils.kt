package ru.gardetra.sbis.design.topNavigation.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Извлекает экземпляр NavxIdDecl из контента SbisTopNavigationView.
 * Сфера применения: экземпляр SbisTopNavigationView.
 *
 * @return экземпляр [NavxIdDecl], если контент содержит маленький или большой заголовок и [NavxIdDecl] не равен null — иначе null
 *
 */
private fun SbisTopNavigationView.getAssociatedNavxId(): NavxIdDecl? {
    (this.content as? SbisTopNavigationContent.SmallTitle)?.navxId?.let { return it }
    (this.content as? SbisTopNavigationContent.LargeTitle)?.let { return it.navxId }
    return null
}

/**
 * Обновляет большой заголовок SbisTopNavigationView.
 *
 * @param titleData данные для обновления заголовка
 *
 * @return true — если большой заголовок сменил текст
 */
private fun SbisTopNavigationView.updateLargeTitle(titleData: NavigationItemTitleData): Boolean {
    val largeTitle = this.content as? SbisTopNavigationContent.LargeTitle ?: return false
    val title = titleData.title
    // A null or empty title leaves the current text unchanged and returns false, so updateTitle
    // then tries the small-title path.
    if (title.isNullOrEmpty()) return false

    // The whole content is replaced with a copy, so every field except the text is kept.
    this.content = largeTitle.copy(title = PlatformSbisString.Value(title))
    return true
}

/**
 * Обновляет малый заголовок SbisTopNavigationView.
 *
 * @param titleData данные для обновления заголовка
 */
private fun SbisTopNavigationView.updateSmallTitle(titleData: NavigationItemTitleData) {
    val smallTitle = this.content as? SbisTopNavigationContent.SmallTitle
    val title = titleData.title
    if (smallTitle == null || title.isNullOrEmpty()) return

    this.content = smallTitle.copy(title = PlatformSbisString.Value(title))
}

/**
 * Обновление заголовка. Обновляет заголовок на разных уровнях, проверяя не только на больший уровень, но и на то
 * что внутри есть [SbisTopNavigationContent.SmallTitle].
 */
internal fun SbisTopNavigationView.updateTitle(title: NavigationItemTitleData) {
    // The small title is tried only when the content is not a LargeTitle or the title is null or
    // empty.
    if (!updateLargeTitle(title)) updateSmallTitle(title)
}

/**
 * Функция-расширение над экземпляром SbisTopNavigationView, позволяющая использовать заголовок из навигационного
 * сервиса взамен стандартного (связанного с содержимым экземпляра SbisTopNavigationView)
 *
 * @param navigationItemTitleProvider экземпляр [NavigationItemTitleProvider]
 */
fun SbisTopNavigationView.useTitleFromNavigationServiceByContentNavxId(
    navigationItemTitleProvider: NavigationItemTitleProvider
) {
    // Each run creates its own scope. The initial title is applied synchronously, so the header
    // shows the current value before the flow emits.
    val observeTitle = { navxId: NavxIdDecl ->
        updateTitle(navigationItemTitleProvider.getNavigationTitle(navxId))

        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        coroutineScope.launch {
            // Dispatchers.Main.immediate makes updateTitle touch the view on the main thread,
            // without a redispatch when already there.
            navigationItemTitleProvider.getNavigationItemTitleChangesFlow(navxId).collect { updateTitle(it) }
        }
        // при отсоединении от окна подписка на изменения заголовка отменяется
        this@useTitleFromNavigationServiceByContentNavxId.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    // The listener removes itself first, so the scope is cancelled only once.
                    this@useTitleFromNavigationServiceByContentNavxId.removeOnAttachStateChangeListener(this)
                    coroutineScope.cancel()
                }
            }
        )
    }

    // если SbisTopNavigationView присоединён к окну — обновляем заголовок из сервиса сразу.
    if (this.isAttachedToWindow) {
        // The navxId is read only once, here, so later content changes are not picked up.
        getAssociatedNavxId()?.let(observeTitle)
    } else {
        // отслеживание присоединения SbisTopNavigationView к окну
        this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // этот метод вызывается, когда SbisTopNavigationView был присоединён к окну
            override fun onViewAttachedToWindow(v: View) {
                // The listener is removed before subscribing, so only one subscription is made.
                this@useTitleFromNavigationServiceByContentNavxId.removeOnAttachStateChangeListener(this)
                getAssociatedNavxId()?.let(observeTitle)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}
