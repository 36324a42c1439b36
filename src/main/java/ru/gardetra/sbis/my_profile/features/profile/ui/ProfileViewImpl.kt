/*
 * Binds the my-profile fragment layout to an MVI view. The constructor wires click listeners that
 * forward fixed events through the dispatcher, sizes the photo header and configures the toolbar.
 * It also forwards list scrolls to an optional scroll helper, while model rendering goes to a
 * diff-based renderer built from diffCommands. An app bar offset listener keeps
 * appBarCollapseOffset current, and collapseAppBar reads it to tell KeyboardHandler how many
 * pixels the bar actually collapsed. Keyboard callbacks go straight to KeyboardHandler; on close,
 * focus in the contacts list is cleared first.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.appbar.AppBarLayout
import java.util.UUID
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.employee_common.utils.setLayoutHeight
import ru.gardetra.sbis.employee_common.utils.setPersonImagePlaceholder
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBinding
import ru.gardetra.sbis.my_profile.features.profile.ui.view.KeyboardHandler
import ru.gardetra.sbis.sabyfonts.SabyIcon
import kotlin.math.min
import kotlin.ranges.coerceAtLeast

@Suppress("FunctionName")
internal class ProfileViewImpl(
    view: View,
    fragment: Fragment,
    deviceUtils: DeviceUtils,
    isTablet: Boolean,
    isNavigationEnabled: Boolean,
    personUUID: UUID,
    scrollHelper: ScrollHelper?,
    private val profileViewEventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event> =
        ViewEventsDispatcher(),
    private val binding: MyProfileFragmentBinding = MyProfileFragmentBinding.bind(view),
    diffCommands: DiffBuilder<ProfileView.Model>.() -> Unit = with(binding) {
        /**
         * The default is evaluated with binding as receiver, so the diff rules act on this
         * binding; it can use binding and profileViewEventsDispatcher only because Kotlin defaults
         * may refer to parameters declared before them.
         */
        diffCommands(
            deviceUtils,
            profileViewEventsDispatcher,
            isNavigationEnabled,
            personUUID
        )
    }
) : BaseMviView<ProfileView.Model, ProfileView.Event>(), ProfileView {

    // Pixels the app bar is collapsed by, kept positive: 0 means fully expanded and
    // totalScrollRange means fully collapsed; both the init listener and the temporary listener in
    // collapseAppBar write it.
    private var appBarCollapseOffset = 0

    // The lambda lets KeyboardHandler ask for the app bar to collapse and be told, through
    // onCollapsed, how many pixels it moved.
    private val keyboardHandler: KeyboardHandler = KeyboardHandler(
        binding.root,
        binding.myProfileDataList,
        { onCollapsed ->
            with(binding) { collapseAppBar(binding, onCollapsed) }
        },
        fragment.requireActivity()
    )

    init {

        // Connects the dispatcher to this view before any click listener below is set, so every
        // dispatched event goes out through this view.
        profileViewEventsDispatcher.setDispatcher(this)

        with(binding) {

            // The app bar is nullable in the binding; without it no offset is tracked and
            // collapseAppBar reports 0. verticalOffset is zero or negative, so -120 is stored as
            // 120.
            myProfileAppBar?.addOnOffsetChangedListener { _, verticalOffset ->
                appBarCollapseOffset = -verticalOffset
            }

            // Only tablet portrait may lack room for the name beside the photo, so only then is
            // the layout checked.
            if (isTabletPort()) {
                correctCredentialsPosition()
            }

            with(myProfileToolbar) {
                if (isNavigationEnabled) {
                    leftPanel.visibility = View.VISIBLE
                    leftIcon.setSabyIcon(SabyIcon.Icon.moveCellLeft)
                    // With navigation shown, the toolbar's main color is set to the palette's
                    // transparent color.
                    setMainColor(
                        ContextCompat.getColor(
                            view.context,
                            ru.gardetra.sbis.design.R.color.palette_color_transparent
                        )
                    )
                } else {
                    leftPanel.visibility = View.GONE
                }
            }

            // The back click is wired even when the left panel is gone; it can only fire while the
            // panel is visible.
            myProfileToolbar.leftIcon.dispatchOnClick(ProfileView.Event.RouteBackClick)
            myProfileToolbar.rightIcon1.setSabyIcon(SabyIcon.Icon.settingsNew)
            myProfileToolbar.rightPanel1.dispatchOnClick(ProfileView.Event.AdditionalActionButtonClick)

            // For example, a 1080x2340 screen gives a 1080 px header, and so does the same screen
            // turned to 2340x1080.
            if (!isTablet) {
                // Для mobile рассчитываем высоту заголовка прямо здесь.
                // Он должен быть квадратный и все равно какая сейчас ориентация.
                myProfilePhotoView.setLayoutHeight(min(deviceUtils.screenWidthInPx, deviceUtils.screenHeightInPx))
            }

            val headerColor = ThemeUtil.getHeaderColor(root.context, false)
            myProfilePhotoView.background = ColorDrawable(headerColor)
            myProfilePhotoView.setPersonImagePlaceholder()
            myProfilePhotoView.dispatchOnClick(ProfileView.Event.PhotoClick)
            // The done button starts hidden and the credentials start in non-edit mode.
            myProfileEditDoneBtn.visibility = View.GONE
            myProfileEditDoneBtn.setIcon(SabyIcon.Icon.yes)
            myProfileEditDoneBtn.dispatchOnClick(ProfileView.Event.SaveClick)

            myProfileNameStubForClick?.dispatchOnClick(ProfileView.Event.CredentialsClick)
            myProfileCredentials.myProfileName?.dispatchOnClick(ProfileView.Event.CredentialsClick)
            myProfileCredentials.changeMode(false)

            if (scrollHelper != null) {
                // Passes the scroll delta with the absolute position: scrolling from 300 to 340
                // gives onScroll(40, 340).
                myProfileDataList.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    scrollHelper.onScroll(scrollY - oldScrollY, scrollY)
                }
            }
        }
    }

    // Each new model is compared with the previous one, and only the diff blocks whose values
    // changed run.
    override val renderer: ViewRenderer<ProfileView.Model> = diff(diffCommands)

    /**
     * Вычисляем минимальную ширину для отображения ФИО.
     * Ориентируемся на шаблона шириной в [NAME_TEMPLATE]
     *
     * @return минимальная ширина для отображения ФИО в px.
     */
    private fun calculateMinTemplateCredentialsWidth(): Int = binding.root.run {
        // Measures the template at the scaled X4L font size, giving the width the name needs in
        // pixels.
        val paint = Paint()
        paint.textSize = FontSize.X4L.getScaleOnDimen(context)
        return@run paint.measureText(NAME_TEMPLATE).toInt()
    }

    private fun isTabletPort(): Boolean =
        DeviceConfigurationUtils.getDeviceConfiguration(binding.root.context) == DeviceConfiguration.TABLET_PORTRAIT

    private fun correctCredentialsPosition() {
        // Posted so it runs after layout, when root.width is measured; before layout the width
        // would be 0 and always fail the check below.
        binding.root.post {
            val minPhotoWidth = binding.root.context.resources
                .getDimensionPixelSize(ru.gardetra.sbis.employee_common.R.dimen.employee_common_profile_tablet_photo_size)
            // Example: root 1200, photo 400, Offset.M 16 gives 1200 - 400 - 16*4 = 736 px left for
            // the name.
            val credentialsOffset = binding.root.width - minPhotoWidth - (Offset.M.getDimenPx(binding.root.context) * TABLET_CREDENTIALS_OFFSET_MARGIN_MULTIPLIER)
            // Capped at the photo width: a 300 px template with a 400 px photo gives 300, so 736 <
            // 300 is false and the row layout stays.
            val minTemplateWidth = minOf(calculateMinTemplateCredentialsWidth(), minPhotoWidth)

            // The orientation changes only if the container is a LinearLayout; otherwise nothing
            // happens.
            if (credentialsOffset < minTemplateWidth) {
                (binding.myProfilePhotoViewContainer as? LinearLayout)?.orientation = LinearLayout.VERTICAL
            }
        }
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int) = keyboardHandler.onKeyboardOpenMeasure(keyboardHeight)

    // Focus is cleared first for its side effect; the handler's result is what gets returned.
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = forceClearFocus().let {
        keyboardHandler.onKeyboardCloseMeasure(keyboardHeight)
    }

    override fun scrollToFocusedViewIfKeyboardVisible() = keyboardHandler.scrollToFocusedViewIfKeyboardVisible()

    private fun collapseAppBar(binding: MyProfileFragmentBinding, onCollapsed: (Int) -> Unit) {
        val realAppBar = binding.myProfileAppBar

        // With no app bar there is nothing to collapse, so 0 is reported at once.
        if (realAppBar == null) {
            onCollapsed(0)
        } else {
            val collapseOffsetBefore = appBarCollapseOffset
            // Reports only the distance gained since this call, never negative: before 40, after
            // 200 gives 160.
            val notifyCollapsed = { onCollapsed((appBarCollapseOffset - collapseOffsetBefore).coerceAtLeast(0)) }
            // While not fully collapsed, a one-shot listener is added before setExpanded so the
            // coming offsets are seen.
            val shouldBeWaitExpandedOffset = appBarCollapseOffset < realAppBar.totalScrollRange

            if (shouldBeWaitExpandedOffset)
                realAppBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                        appBarCollapseOffset = -verticalOffset

                        // Removes itself on reaching full collapse, so the callback fires once per
                        // call.
                        if (appBarCollapseOffset >= appBarLayout.totalScrollRange) {
                            appBarLayout.removeOnOffsetChangedListener(this)
                            notifyCollapsed()
                        }
                    }
                })

            realAppBar.setExpanded(false)

            // Already fully collapsed, so no offset change is awaited and the callback runs right
            // away, normally with 0.
            if (!shouldBeWaitExpandedOffset)
                notifyCollapsed()
        }
    }

    /** Проставляет кликабельность вьюхе и задает [ProfileView.Event], который должен быть инвоукнут. */
    private fun View.dispatchOnClick(
        event: ProfileView.Event
    ) {
        // Every click on this view dispatches the same event instance.
        setOnClickListener { profileViewEventsDispatcher.dispatch(event) }
    }

    /**
     * Убирает фокус с вьюхи, находящейся в фокусе в списке контактов.
     */
    private fun forceClearFocus() {
        // requireViewById throws if the contacts list id is not found under root.
        val focusedView =
            binding.root.requireViewById<RecyclerView>(R.id.my_contacts_contacts_list_mvi).findFocus()

        focusedView?.let {
            // Turning focusable off drops the focus from the view; it is turned back on so the
            // view can take focus again later.
            it.isFocusable = false
            it.isFocusable = true
            it.isFocusableInTouchMode = true
        }
    }

    private companion object {
        /**
         * Шаблон ФИО для расчёта минимальной ширины отображения ФИО в Моем профиле.
         */
        const val NAME_TEMPLATE = "Иванов Иван"

        /**
         * Множитель отступа [Offset.M] при расчёте места под ФИО на планшете.
         */
        const val TABLET_CREDENTIALS_OFFSET_MARGIN_MULTIPLIER = 4
    }
}
