package ru.gardetra.sbis.my_profile.features.profile.ui.view

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.UUID
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationModeConfig
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.employee_common.utils.setPersonImagePlaceholder
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentTabletBinding
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView
import ru.gardetra.sbis.my_profile.features.profile.ui.changeMode
import ru.gardetra.sbis.employee_common.R as EmployeeCommonR

/**
 * Реализация [ProfileView] для экрана профиля на планшете.
 *
 * @property binding           binding рутового layout.
 * @property eventsDispatcher  диспатчер событий.
 * @property renderer          рендерер обновлений [ProfileView.Model].
 */
class TabletView(
    private val binding: MyProfileFragmentTabletBinding,
    fragment: Fragment,
    deviceUtils: DeviceUtils,
    personUUID: UUID,
    isBackButtonShown: Boolean,
    private val eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event> = ViewEventsDispatcher(),
    diffCommands: (DiffBuilder<ProfileView.Model>) -> Unit =
        diffCommands(binding, deviceUtils, eventsDispatcher, personUUID, isBackButtonShown)
) : BaseMviView<ProfileView.Model, ProfileView.Event>(), ProfileView {

    private val keyboardHandler = KeyboardHandler(
        binding.root,
        binding.myProfileDataList,
        { offsetCollapse ->
            offsetCollapse(0)
        },
        fragment.requireActivity()
    )

    init {
        eventsDispatcher.setDispatcher(this)
        binding.myProfileTopNavigation.apply {
            modeConfig = SbisTopNavigationModeConfig.Screen
            setContent(SbisTopNavigationContent.EmptyContent)
            showBackButton = isBackButtonShown
            backClickListener = View.OnClickListener { dispatch(ProfileView.Event.RouteBackClick) }
        }
        if (isTabletPort()) {
            correctCredentialsPosition(binding)
        }
        binding.apply {
            myProfilePhotoView.background = ColorDrawable(ThemeUtil.getHeaderColor(root.context, false))
            myProfilePhotoView.setPersonImagePlaceholder()
            dispatchOnClick(myProfilePhotoView, ProfileView.Event.PhotoClick)
            // The name view is nullable in this binding; the credentials click is bound only when
            // it exists.
            myProfileCredentials.myProfileName?.run {
                dispatchOnClick(
                    view = this,
                    event = ProfileView.Event.CredentialsClick
                )
            }
            myProfileCredentials.changeMode(false)
        }
    }

    override val renderer: ViewRenderer<ProfileView.Model> = diff(diffCommands)

    private fun isTabletPort(): Boolean {
        return DeviceConfigurationUtils.getDeviceConfiguration(binding.root.context) ==
                DeviceConfiguration.TABLET_PORTRAIT
    }

    private fun correctCredentialsPosition(binding: MyProfileFragmentTabletBinding) {
        // Runs after layout, because before that the root width is still zero and the check below
        // would always stack the photo.
        binding.root.post {
            val res = binding.root.context.resources
            val ppmSize = res.getDimensionPixelSize(EmployeeCommonR.dimen.employee_common_profile_tablet_photo_size)

            // Stacks the photo above the credentials when the width left beside the photo, minus
            // four M offsets, is narrower than both the template name and the photo itself.
            // Example: 800 px wide, 300 px photo, 16 px offset leaves 436 px.
            if (binding.root.width - ppmSize - Offset.M.getDimenPx(binding.root.context) * 4 < minOf(calculateMinTemplateCredentialsWidth(), ppmSize)) {
                (binding.myProfilePhotoViewContainer as? LinearLayout)?.orientation = LinearLayout.VERTICAL
            }
        }
    }

    /**
     * Width of a two-word name at X4L font size, used as the smallest width the credentials need
     * to stay beside the photo.
     */
    private fun calculateMinTemplateCredentialsWidth(): Int {
        val paint = Paint().apply {
            textSize = FontSize.X4L.getScaleOnDimen(binding.root.context)
        }

        val templateName = "Иванов Иван"
        return paint.measureText(templateName).toInt()
    }

    /**
     * Навешивает на [view] слушатель событий, диспатчит [event] при их возникновении.
     *
     * @param view  объект, слушатель которого устанавливается.
     * @param event диспатчимое событие.
     */
    private fun dispatchOnClick(view: View, event: ProfileView.Event) {
        view.setOnClickListener { eventsDispatcher.dispatch(event) }
    }

    /**
     * Метод принудительной очистки фокуса.
     */
    private fun forceClearFocus() {
        binding.root.findViewById<RecyclerView>(R.id.my_profile_contacts_list_mvi).findFocus()?.apply {
            // Toggling focusability clears focus from the focused view while keeping it focusable
            // by touch afterwards.
            isFocusable = false
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Focus is cleared before the handler measures the closed keyboard.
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
