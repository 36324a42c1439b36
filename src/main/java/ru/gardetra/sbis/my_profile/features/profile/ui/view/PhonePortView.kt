/*
 * Sets up and renders the phone profile screen. The class configures the graphic header, keyboard
 * handling and optional scroll forwarding, and its renderer applies the block built once by
 * diffCommands to each new ProfileView.Model. diffCommands creates the header buttons and the
 * lazily inflated stub items, then returns a block that registers the header-photo diff, the
 * credentials renderers shared with the tablet code, the navigation buttons and the item
 * renderers. Clicks, text edits and focus gains all leave through eventsDispatcher, which init
 * points at this view. Keyboard callbacks from the host go to KeyboardHandler, with focus cleared
 * before the close measurement.
 */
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
import ru.gardetra.sbis.design.topNavigation.api.GraphicBackgroundModel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.design.utils.image_loading.ImageUrl
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentNewBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemMviBinding
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView
import ru.gardetra.sbis.my_profile.features.profile.ui.bind
import ru.gardetra.sbis.my_profile.features.profile.ui.changeMode
import ru.gardetra.sbis.my_profile.features.profile.ui.dispatchOnClick
import ru.gardetra.sbis.sabyfonts.SabyIcon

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

    /**
     * KeyboardHandler gets the root, the scrolling data list and the activity. The lambda is its
     * collapse step, and it receives a callback that takes the scroll offset to use.
     */
    private val keyboardHandler = KeyboardHandler(
        binding.root,
        binding.myProfileDataList,
        { offsetCollapse ->
            // The header collapses at once, so the content is scrolled without a header offset.
            binding.myProfileTopNavigation.setCollapsedState(true)
            offsetCollapse(0)
        },
        fragment.requireActivity()
    )

    init {
        // Points the dispatcher at this BaseMviView. Events sent by listeners set here and in
        // diffCommands are then published as this view's events.
        eventsDispatcher.setDispatcher(this)
        binding.myProfileTopNavigation.apply {
            showBackButton = isBackButtonShown
            setBackClickListener { dispatch(ProfileView.Event.RouteBackClick) }
            layoutParams = layoutParams.apply {
                // The graphic header takes 45% of the screen height, truncated by toInt. For
                // example, a 2000 px tall display gives 900 px and a 2221 px display gives 999 px.
                height = (binding.root.context.resources.displayMetrics.heightPixels * 0.45).toInt()
            }
            mode = SbisTopNavigationMode.GRAPHIC
            // A tap on the header background (outside its buttons) opens the photo actions.
            setOnClickListener { dispatch(ProfileView.Event.PhotoClick) }
        }
        // Starts in read-only credentials mode. The credentials renderer switches mode later from
        // editableCredentialsIsVisible.
        binding.myProfileCredentials.changeMode(false)
        // Without a ScrollHelper no scroll listener is set. The helper gets the vertical delta and
        // the new offset, so scrolling from 300 to 340 calls onScroll(40, 340).
        if (scrollHelper != null) {
            binding.myProfileDataList.apply {
                setOnScrollChangeListener(
                    View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                        scrollHelper.onScroll(scrollY - oldScrollY, scrollY)
                    }
                )
            }
        }
    }

    /**
     * diff wraps the command block into one ViewRenderer. Each render runs every registered diff
     * and binder in the order they were registered.
     */
    override val renderer: ViewRenderer<ProfileView.Model> = diff(diffCommands)

    /**
     * Метод принудительной очистки фокуса.
     */
    private fun forceClearFocus() {
        // requireViewById throws if no view with this id is in the layout. Turning focusable off
        // makes the focused child drop its focus. Turning it back on, including touch mode, lets
        // the field take focus again later.
        binding.root.requireViewById<RecyclerView>(R.id.my_contacts_contacts_list_mvi).findFocus()?.apply {
            isFocusable = false
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Focus is cleared before KeyboardHandler measures, so no field stays focused once the
        // keyboard is gone. The handler's result is returned unchanged.
        forceClearFocus()
        return keyboardHandler.onKeyboardCloseMeasure(keyboardHeight)
    }

    override fun scrollToFocusedViewIfKeyboardVisible() {
        keyboardHandler.scrollToFocusedViewIfKeyboardVisible()
    }

    /**
     * Opening only delegates. Focus is left on the field the user is typing in.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return keyboardHandler.onKeyboardOpenMeasure(keyboardHeight)
    }
}

/**
 * Создаёт команды рендеринга для обновления [ProfileView] на телефоне.
 *
 * @param binding          Вью-биндинг экрана профиля.
 * @param eventsDispatcher Диспетчер событий для отправки их в модель.
 * @param personUUID       UUID сотрудника.
 * @param isBackButtonShown наличие кнопки "назад".
 */
internal fun diffCommands(
    binding: MyProfileFragmentNewBinding,
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>,
    personUUID: UUID,
    isBackButtonShown: Boolean
): DiffBuilder<ProfileView.Model>.() -> Unit {
    // Buttons, stub items, watchers and focus listeners are created once here, outside the
    // returned block. Every render reuses them instead of creating new views or listeners.
    val topNavigation = binding.myProfileTopNavigation
    val editDoneButton = createEditDoneButton(binding.root.context)
    eventsDispatcher.dispatchOnClick(editDoneButton, ProfileView.Event.SaveClick)
    val additionalActionButton = createAdditionalActionButton(binding.root.context)
    eventsDispatcher.dispatchOnClick(additionalActionButton, ProfileView.Event.AdditionalActionButtonClick)
    topNavigation.setupAdditionalButtonZenThemeSync(additionalActionButton)

    // Stubs are inflated on first access, so hidden items are never inflated.
    val motivationItem = lazy(LazyThreadSafetyMode.NONE) {
        MyProfileMotivationItemMviBinding.bind(binding.myProfileMotivationItemStub.inflate()).apply {
            myProfileMotivationDescriptionIconFirst.setSabyIcon(SabyIcon.Icon.motivationCup)
            myProfileMotivationArrow.setSabyIcon(SabyIcon.Icon.arrowTimeForward)
            eventsDispatcher.dispatchOnClick(root, ProfileView.Event.MotivationClick)
        }
    }
    // Uses the same layout as the motivation item but sets its own title, icon and click event.
    val salaryItem = lazy(LazyThreadSafetyMode.NONE) {
        MyProfileMotivationItemMviBinding.bind(binding.myProfileSalaryItemStub.inflate()).apply {
            personCardMotivationDescription.text = root.context.getText(R.string.my_profile_salary_title)
            myProfileMotivationDescriptionIconFirst.setSabyIcon(SabyIcon.Icon.moneyNull)
            myProfileMotivationArrow.setSabyIcon(SabyIcon.Icon.arrowTimeForward)
            eventsDispatcher.dispatchOnClick(root, ProfileView.Event.SalaryClick)
        }
    }
    // Typed View? so it can be passed as is to BusinessCardItemRenderer. The click event carries
    // personUUID.
    val businessCardItem = lazy<View?>(LazyThreadSafetyMode.NONE) {
        binding.myProfileBusinessCardItemStub.inflate()?.apply {
            eventsDispatcher.dispatchOnClick(this, ProfileView.Event.BusinessCardClick(personUUID))
        }
    }
    // The destructuring order matches the Triple: first name, last name, patronymic.
    val (firstNameWatcher, lastNameWatcher, patronymicNameWatcher) = createTabletCredentialsTextWatchers(
        binding.myProfileCredentials,
        eventsDispatcher
    )
    setTabletEditableFieldsFocusListeners(binding.myProfileCredentials, eventsDispatcher)

    // The returned block runs on the DiffBuilder each time the renderer is built. Only its diffs
    // and binders run on later renders.
    return {
        // The header shows the employee photo as its graphic background; a stub photo shows none.
        diff(
            get = ProfileView.Model::headerToolbarModel,
            set = { toolbarModel ->
                if (!toolbarModel.isEmpty()) {
                    // Empty toolbar models are skipped, so the previous background stays in place.
                    // Otherwise photoUrl is wrapped in ImageUrl.
                    topNavigation.setGraphicBackground(
                        GraphicBackgroundModel(
                            background = ImageUrl(toolbarModel.photoUrl).takeUnless { toolbarModel.isStubPhoto }
                        )
                    )
                }
            }
        )
        tabletCredentialsDiff(
            this,
            binding.myProfileCredentials,
            firstNameWatcher,
            lastNameWatcher,
            patronymicNameWatcher
        )
        navigationButtonsDiff(
            editDoneButton,
            additionalActionButton,
            topNavigation,
            eventsDispatcher,
            isBackButtonShown
        )
        // These binders run after the diffs above on every render, in this order.
        bind(EditDoneButtonRenderer(topNavigation, editDoneButton))
        bind(MotivationItemRenderer(motivationItem))
        bind(SalaryItemRenderer(salaryItem))
        bind(BusinessCardItemRenderer(businessCardItem))
    }
}
