package ru.gardetra.sbis.my_profile.features.profile.ui.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.UUID
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentNewBinding
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView
import ru.gardetra.sbis.my_profile.features.profile.ui.changeMode

/**
 * Реализация [ProfileView] для экрана профиля на телефоне.
 *
 * @property binding           binding рутового layout.
 * @property eventsDispatcher  диспатчер событий.
 * @property renderer          рендерер обновлений [ProfileView.Model].
 */
internal class PhonePortView(
    private val binding: MyProfileFragmentNewBinding,
    fragment: Fragment,
    personUUID: UUID,
    isBackButtonShown: Boolean,
    scrollHelper: ScrollHelper?,
    private val eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event> = ViewEventsDispatcher(),
    diffCommands: (DiffBuilder<ProfileView.Model>) -> Unit =
        diffCommands(binding, eventsDispatcher, personUUID, isBackButtonShown)
) : BaseMviView<ProfileView.Model, ProfileView.Event>(), ProfileView {

    private val keyboardHandler = KeyboardHandler(
        binding.root,
        binding.myProfileDataList,
        { offsetCollapse ->
            binding.myProfileTopNavigation.apply {
                // The offset is measured from the value captured here, before collapsing starts,
                // and clamped at zero so a header that ended up less collapsed never reports a
                // negative shift.
                val initValue = collapseOffset
                val tryScroll = {
                    offsetCollapse(
                        (collapseOffset - initValue)
                            .coerceAtLeast(0)
                    )
                }
                // Zero offset means the header is fully expanded; only then must the report wait
                // for the collapse to finish.
                val isExpanded = collapseOffset == 0
                // если шапка ещё не свёрнута - сообщаем смещение после завершения сворачивания
                if (isExpanded) {
                    // The listener removes itself on the first collapsed state, so the offset is
                    // reported once and later collapses do not scroll again.
                    setOnCollapsedStateChangedListener {
                        if (it) {
                            setOnCollapsedStateChangedListener(null)
                            tryScroll()
                        }
                    }
                }
                // сворачиваем шапку
                collapseFooters(true)
                // иначе сообщаем смещение сразу
                if (!isExpanded) {
                    tryScroll()
                }
            }
        },
        fragment.requireActivity()
    )

    init {
        eventsDispatcher.setDispatcher(this)
        binding.myProfileTopNavigation.apply {
            showBackButton = isBackButtonShown
            backClickListener = View.OnClickListener { dispatch(ProfileView.Event.RouteBackClick) }
            layoutParams = layoutParams.apply {
                // The header takes 45% of screen height, for example 900 px on a 2000 px tall
                // display.
                height = (binding.root.context.resources.displayMetrics.heightPixels * 0.45).toInt()
            }
            mode = SbisTopNavigationMode.GRAPHIC
            attachScrollableView(binding.myProfileDataList)
            onBackgroundClickListener = View.OnClickListener { dispatch(ProfileView.Event.PhotoClick) }
        }
        binding.myProfileCredentials.changeMode(false)
        if (scrollHelper != null) {
            binding.myProfileDataList.apply {
                // Reports the scroll step and the absolute position, e.g. moving from 120 to 150
                // gives 30 and 150.
                setOnScrollChangeListener(
                    View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                        scrollHelper.onScroll(scrollY - oldScrollY, scrollY)
                    }
                )
            }
        }
    }

    override val renderer: ViewRenderer<ProfileView.Model> = diff(diffCommands)

    /**
     * Метод принудительной очистки фокуса.
     */
    private fun forceClearFocus() {
        binding.root.requireViewById<RecyclerView>(R.id.my_contacts_contacts_list_mvi).findFocus()?.apply {
            // Turning focusability off drops focus from the view; turning it back on keeps the
            // field focusable by touch for the next tap.
            isFocusable = false
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        forceClearFocus()
        return keyboardHandler.onKeyboardCloseMeasure(keyboardHeight)
    }

    override fun scrollToFocusedViewIfKeyboardVisible() {
        keyboardHandler.scrollToFocusedViewIfKeyboardVisible()
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return keyboardHandler.onKeyboardOpenMeasure(keyboardHeight)
    }
}
