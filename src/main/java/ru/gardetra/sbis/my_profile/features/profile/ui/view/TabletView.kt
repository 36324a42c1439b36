/*
 * Sets up and renders the tablet profile screen. The class configures the top navigation, a
 * separate photo view and the credentials block. In portrait it stacks the credentials under the
 * photo when the row is too narrow. diffCommands builds buttons, lazily inflated items, text
 * watchers and focus listeners once, then returns a block that registers the photo-loading,
 * credentials, navigation-button and item renderers. The watcher, focus-listener and credentials
 * helpers here are also used by the phone view. Text edits and focus gains go to the store as
 * events through eventsDispatcher. The credentials renderers push names, mode and focus back,
 * skipping text updates while editing so typed text is kept.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui.view

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.facebook.drawee.view.SimpleDraweeView
import java.util.UUID
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationModeConfig
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.employee_common.R as EmployeeCommonR
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.employee_common.utils.loadAndSetPersonView
import ru.gardetra.sbis.employee_common.utils.setPersonImagePlaceholder
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameMviBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentTabletBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemMviBinding
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView
import ru.gardetra.sbis.my_profile.features.profile.ui.bind
import ru.gardetra.sbis.my_profile.features.profile.ui.changeMode
import ru.gardetra.sbis.my_profile.features.profile.ui.dispatchOnClick
import ru.gardetra.sbis.my_profile.features.profile.ui.requestFocusAndShowKeyboard
import ru.gardetra.sbis.my_profile.features.profile.ui.setTextWithWatcher
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [ProfileView] для экрана профиля на планшете.
 *
 * @property binding           binding рутового layout.
 * @property eventsDispatcher  диспатчер событий.
 * @property renderer          рендерер обновлений [ProfileView.Model].
 */
internal class TabletView(
    private val binding: MyProfileFragmentTabletBinding,
    fragment: Fragment,
    deviceUtils: DeviceUtils,
    personUUID: UUID,
    isBackButtonShown: Boolean,
    private val eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event> = ViewEventsDispatcher(),
    diffCommands: (DiffBuilder<ProfileView.Model>) -> Unit =
        diffCommands(binding, deviceUtils, eventsDispatcher, personUUID, isBackButtonShown)
) : BaseMviView<ProfileView.Model, ProfileView.Event>(), ProfileView {

    /**
     * Unlike the phone view, the collapse step only passes a zero offset, because the header is
     * not collapsed here.
     */
    private val keyboardHandler = KeyboardHandler(
        binding.root,
        binding.myProfileDataList,
        { offsetCollapse ->
            offsetCollapse(0)
        },
        fragment.requireActivity()
    )

    init {
        // Events from the listeners set below and in diffCommands are published by this view once
        // the dispatcher points at it.
        eventsDispatcher.setDispatcher(this)
        binding.myProfileTopNavigation.apply {
            // Screen mode with empty content, since on the tablet the photo lives in its own view
            // rather than in the header.
            modeConfig = SbisTopNavigationModeConfig.Screen
            content = SbisTopNavigationContent.EmptyContent
            showBackButton = isBackButtonShown
            setBackClickListener { dispatch(ProfileView.Event.RouteBackClick) }
        }
        // The width check runs only in tablet portrait. Other configurations keep the container
        // orientation from the layout.
        if (isTabletPort()) {
            correctCredentialsPosition(binding)
        }
        binding.apply {
            // The photo gets a header-coloured background and a placeholder until
            // tabletToolbarDiff loads the real photo.
            myProfilePhotoView.background = ColorDrawable(ThemeUtil.getHeaderColor(root.context, false))
            myProfilePhotoView.setPersonImagePlaceholder()
            // Resolves to the private member below, because binding is not a ViewEventsDispatcher
            // receiver.
            dispatchOnClick(myProfilePhotoView, ProfileView.Event.PhotoClick)
            // myProfileName is nullable, so the click is wired only in layouts that contain that
            // view.
            myProfileCredentials.myProfileName?.run {
                dispatchOnClick(
                    view = this,
                    event = ProfileView.Event.CredentialsClick
                )
            }
            // Starts in read-only credentials mode until the mode renderer applies
            // editableCredentialsIsVisible.
            myProfileCredentials.changeMode(false)
        }
    }

    /**
     * Built after init from the block that diffCommands returned. Every model passed to it runs
     * all the registered renderers in order.
     */
    override val renderer: ViewRenderer<ProfileView.Model> = diff(diffCommands)

    private fun isTabletPort(): Boolean {
        // True only for the TABLET_PORTRAIT configuration reported for the root's context.
        return DeviceConfigurationUtils.getDeviceConfiguration(binding.root.context) ==
                DeviceConfiguration.TABLET_PORTRAIT
    }

    private fun correctCredentialsPosition(binding: MyProfileFragmentTabletBinding) {
        // Posted so root.width is read after layout. During init the root may not be measured yet.
        binding.root.post {
            val res = binding.root.context.resources
            val ppmSize = res.getDimensionPixelSize(EmployeeCommonR.dimen.employee_common_profile_tablet_photo_size)

            // The room left for the credentials is the root width minus the photo size and four M
            // offsets. If it is below the smaller of the template name width and the photo size,
            // the container turns vertical. For example, width 700, photo 300 and an M offset of
            // 16 leave 700 − 300 − 64 = 336. With a template width of 280 the minimum is 280, and
            // 336 ≥ 280 keeps the row horizontal. A container that is not a LinearLayout is left
            // as is.
            if (binding.root.width - ppmSize - Offset.M.getDimenPx(binding.root.context) * TABLET_CREDENTIALS_OFFSET_MARGIN_MULTIPLIER < minOf(calculateMinTemplateCredentialsWidth(), ppmSize)) {
                (binding.myProfilePhotoViewContainer as? LinearLayout)?.orientation = LinearLayout.VERTICAL
            }
        }
    }

    private fun calculateMinTemplateCredentialsWidth(): Int {
        // Measures a typical full name at the X4L font size. The result serves as the least width
        // the credentials need on one line.
        val paint = Paint().apply {
            textSize = FontSize.X4L.getScaleOnDimen(binding.root.context)
        }

        val templateName = "Иванов Иван"
        // measureText returns the width in pixels as a float. toInt drops the fraction.
        return paint.measureText(templateName).toInt()
    }

    /**
     * Навешивает на [view] слушатель событий, диспатчит [event] при их возникновении.
     *
     * @param view  объект, слушатель которого устанавливается.
     * @param event диспатчимое событие.
     */
    private fun dispatchOnClick(view: View, event: ProfileView.Event) {
        // The event instance is captured once, so every click dispatches the same object.
        view.setOnClickListener { eventsDispatcher.dispatch(event) }
    }

    /**
     * Метод принудительной очистки фокуса.
     */
    private fun forceClearFocus() {
        // requireViewById throws when the list is missing. Toggling focusable off and on drops the
        // current focus and still lets the view be focused again, including in touch mode.
        binding.root.requireViewById<RecyclerView>(R.id.my_contacts_contacts_list_mvi).findFocus()?.apply {
            isFocusable = false
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Focus is cleared first so that no credential field keeps focus after the keyboard
        // closes. KeyboardHandler's result is then returned.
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

/** Множитель для отступа полей ФИО на планшете. */
private const val TABLET_CREDENTIALS_OFFSET_MARGIN_MULTIPLIER = 4

/** Шаблон имени профиля. */
private const val NAME_TEMPLATE = "Иванов Иван"

/**
 * Создаёт команды рендеринга для обновления [ProfileView].
 *
 * @param binding        Вью-биндинг экрана профиля.
 * @param deviceUtils    Объект с утилитами для взаимодействия с устройством.
 * @param eventsDispatcher Диспетчер событий для отправки их в модель.
 * @param personUUID     UUID сотрудника.
 * @param isBackButtonShown наличие кнопки "назад".
 */
@Suppress("LongMethod")
internal fun diffCommands(
    binding: MyProfileFragmentTabletBinding,
    deviceUtils: DeviceUtils,
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>,
    personUUID: UUID,
    isBackButtonShown: Boolean
): DiffBuilder<ProfileView.Model>.() -> Unit {
    /* Создание кнопок */
    val editDoneButton = createEditDoneButton(binding.root.context)
    // The buttons and their click wiring are made once. The renderers below only show, hide or
    // change them.
    eventsDispatcher.dispatchOnClick(editDoneButton, ProfileView.Event.SaveClick)
    val additionalActionButton = createAdditionalActionButton(binding.root.context)
    eventsDispatcher.dispatchOnClick(additionalActionButton, ProfileView.Event.AdditionalActionButtonClick)
    // Ties the additional button to the top navigation through setupAdditionalButtonZenThemeSync
    // before any render happens.
    binding.myProfileTopNavigation.setupAdditionalButtonZenThemeSync(additionalActionButton)

    /* Ленивая инициализация лейаутов айтемов */
    val motivationItem = createTabletMotivationItemBinding(
        binding,
        eventsDispatcher
    )
    // Each helper returns a Lazy, so a stub is inflated only when its renderer first reads the
    // value, and at most once.
    val salaryItem = createTabletSalaryItemBinding(
        binding,
        eventsDispatcher
    )
    val businessCardItem = createTabletBusinessItemBinding(
        binding,
        eventsDispatcher,
        personUUID
    )
    // The destructuring order must match createTabletCredentialsTextWatchers: first name, last
    // name, patronymic.
    val (firstNameWatcher, lastNameWatcher, patronymicNameWatcher) = createTabletCredentialsTextWatchers(
        binding.myProfileCredentials,
        eventsDispatcher
    )
    // The focus listeners are set once. They report which name field the user moved into.
    setTabletEditableFieldsFocusListeners(binding.myProfileCredentials, eventsDispatcher)

    return {
        // Photo loading is registered first, then names, mode and focus, then the navigation
        // buttons and the item binders.
        tabletToolbarDiff(this, binding.myProfilePhotoView, deviceUtils)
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
            binding.myProfileTopNavigation,
            eventsDispatcher,
            isBackButtonShown
        )
        bind(EditDoneButtonRenderer(binding.myProfileTopNavigation, editDoneButton))
        bind(MotivationItemRenderer(motivationItem))
        bind(SalaryItemRenderer(salaryItem))
        bind(BusinessCardItemRenderer(businessCardItem))
    }
}

/**
 * Ленивое создание элемента бизнес-карты.
 */
private fun createTabletBusinessItemBinding(
    binding: MyProfileFragmentTabletBinding,
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>,
    personUUID: UUID
) = lazy(LazyThreadSafetyMode.NONE) {
    // inflate puts the business card view in place of its stub. The click event carries personUUID
    // for that employee.
    binding.myProfileBusinessCardItemStub.inflate()?.apply {
        eventsDispatcher.dispatchOnClick(this, ProfileView.Event.BusinessCardClick(personUUID))
    }
}

/**
 * [TextWatcher]'ы для получения изменений текста в редактируемых полях ФИО.
 *
 * @return Тройка watcher'ов: Имя, Фамилия, Отчество.
 */
internal fun createTabletCredentialsTextWatchers(
    credentials: MyProfileEditableNameMviBinding,
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>
): Triple<TextWatcher, TextWatcher, TextWatcher> {
    // doAfterTextChanged adds the watcher and returns it, so the same instance can be handed to
    // setTextWithWatcher later. Each event carries only the edited field. Typing "Anna" in the
    // first-name field dispatches ChangeEditableCredentials(firstName = "Anna"). A null Editable
    // dispatches nothing.
    val firstNameWatcher = credentials.myProfileFirstName.doAfterTextChanged {
        it?.toString()?.let { text -> eventsDispatcher.dispatch(ProfileView.Event.ChangeEditableCredentials(firstName = text)) }
    }
    val lastNameWatcher = credentials.myProfileLastName.doAfterTextChanged {
        it?.toString()?.let { text -> eventsDispatcher.dispatch(ProfileView.Event.ChangeEditableCredentials(lastName = text)) }
    }
    val patronymicNameWatcher = credentials.myProfilePatronymicName.doAfterTextChanged {
        it?.toString()?.let { text -> eventsDispatcher.dispatch(ProfileView.Event.ChangeEditableCredentials(patronymicName = text)) }
    }
    // The order is first name, last name, patronymic. Callers destructure in this order, so
    // swapping elements would pair a watcher with the wrong field.
    return Triple(firstNameWatcher, lastNameWatcher, patronymicNameWatcher)
}

/**
 * Установка слушателей фокуса на редактируемые поля ФИО, чтобы получать изменение фокуса.
 */
internal fun setTabletEditableFieldsFocusListeners(
    credentials: MyProfileEditableNameMviBinding,
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>
) {
    // Only focus gains are reported; losing focus dispatches nothing. setOnFocusChangeListener
    // replaces any listener set earlier on these fields.
    credentials.myProfileLastName.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            eventsDispatcher.dispatch(ProfileView.Event.ChangeCredentialsFocus(FocusArea.CREDENTIALS_LAST_NAME))
        }
    }
    credentials.myProfileFirstName.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            eventsDispatcher.dispatch(ProfileView.Event.ChangeCredentialsFocus(FocusArea.CREDENTIALS_FIRST_NAME))
        }
    }
    credentials.myProfilePatronymicName.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            eventsDispatcher.dispatch(ProfileView.Event.ChangeCredentialsFocus(FocusArea.CREDENTIALS_PATRONYMIC_NAME))
        }
    }
}

/**
 * Команды для отображения ФИО, режима редактирования и фокуса на нужном поле.
 */
internal fun tabletCredentialsDiff(
    builder: DiffBuilder<ProfileView.Model>,
    credentials: MyProfileEditableNameMviBinding,
    firstNameWatcher: TextWatcher,
    lastNameWatcher: TextWatcher,
    patronymicNameWatcher: TextWatcher
) {
    builder.run {
        bind(object : ViewRenderer<ProfileView.Model> {
            // Keeps the whole previous model, because the decision needs both the edit flag and
            // the profile name.
            private var oldValue: ProfileView.Model? = null

            override fun render(model: ProfileView.Model) {
                val newValue = model.toolbarModel.profileName
                val oldValue = this.oldValue
                this.oldValue = model
                // Writes the names on the first render and skips while edit mode stays active, so
                // typed text is not overwritten. When edit mode ends, it always writes, restoring
                // the model's names. Otherwise it writes only when profileName changed. For
                // example, edit true→true skips, true→false writes, and false→true with the same
                // name skips.
                if (
                    oldValue == null ||
                    if (model.isEditStateActive && oldValue.isEditStateActive) {
                        false
                    } else if (oldValue.isEditStateActive) {
                        true
                    } else {
                        model.toolbarModel.profileName != oldValue.toolbarModel.profileName
                    }
                ) {
                    // myProfileName, if present, gets the full name. Each edit field gets its part
                    // of the name together with its own watcher.
                    credentials.myProfileName?.text = newValue.fullName
                    credentials.myProfileFirstName.setTextWithWatcher(
                        newValue.firstName,
                        firstNameWatcher
                    )
                    credentials.myProfileLastName.setTextWithWatcher(
                        newValue.lastName,
                        lastNameWatcher
                    )
                    credentials.myProfilePatronymicName.setTextWithWatcher(
                        newValue.patronymicName,
                        patronymicNameWatcher
                    )
                }
            }
        })

        bind(object : ViewRenderer<ProfileView.Model> {
            private var oldValue: Boolean? = null

            override fun render(model: ProfileView.Model) {
                val newValue = model.editableCredentialsIsVisible
                val oldValue = this.oldValue
                this.oldValue = newValue
                // changeMode runs on the first render and afterwards only when
                // editableCredentialsIsVisible flips.
                if (oldValue == null || oldValue != newValue) {
                    credentials.changeMode(newValue)
                }
            }
        })

        bind(object : ViewRenderer<ProfileView.Model> {
            private var oldValue: FocusArea? = null

            override fun render(model: ProfileView.Model) {
                val newValue = model.credentialsFocus
                val oldValue = this.oldValue
                this.oldValue = newValue
                // Focus is requested on the first render and whenever credentialsFocus changes.
                // The same area twice in a row does nothing, so the model must move to another
                // value before that field is focused again.
                if (
                    oldValue == null ||
                    newValue != oldValue
                ) {

                    // Values other than the three name areas map to no view and leave focus
                    // untouched.
                    val focusedView = when (newValue) {
                        FocusArea.CREDENTIALS_LAST_NAME -> credentials.myProfileLastName
                        FocusArea.CREDENTIALS_FIRST_NAME -> credentials.myProfileFirstName
                        FocusArea.CREDENTIALS_PATRONYMIC_NAME -> credentials.myProfilePatronymicName
                        else -> null
                    }
                    focusedView?.requestFocusAndShowKeyboard()
                }
            }
        })
    }
}

/**
 * Команда для отображения моти-бара.
 */
private fun createTabletMotivationItemBinding(
    binding: MyProfileFragmentTabletBinding,
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>
) = lazy(LazyThreadSafetyMode.NONE) {
    // Inflated on first read. The icons and the click event are set once here.
    MyProfileMotivationItemMviBinding.bind(binding.myProfileMotivationItemStub.inflate()).apply {
        myProfileMotivationDescriptionIconFirst.setSabyIcon(SabyIcon.Icon.motivationCup)
        myProfileMotivationArrow.setSabyIcon(SabyIcon.Icon.arrowTimeForward)
        eventsDispatcher.dispatchOnClick(root, ProfileView.Event.MotivationClick)
    }
}

/**
 * Команда для отображения элемента зарплаты.
 *
 * @param eventsDispatcher Диспетчер для отправки событий.
 */
private fun createTabletSalaryItemBinding(
    binding: MyProfileFragmentTabletBinding,
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>
) = lazy(LazyThreadSafetyMode.NONE) {
    // Uses the motivation item layout with its own title, icon and click event.
    MyProfileMotivationItemMviBinding.bind(binding.myProfileSalaryItemStub.inflate()).apply {
        personCardMotivationDescription.text = root.context.getText(R.string.my_profile_salary_title)
        myProfileMotivationDescriptionIconFirst.setSabyIcon(SabyIcon.Icon.moneyNull)
        myProfileMotivationArrow.setSabyIcon(SabyIcon.Icon.arrowTimeForward)
        eventsDispatcher.dispatchOnClick(root, ProfileView.Event.SalaryClick)
    }
}

/**
 * Команда для загрузки фото профиля в тулбаре.
 *
 * @param photoView      Вью фото профиля.
 * @param deviceUtils    Объект с утилитами для взаимодействия с устройством.
 */
internal fun tabletToolbarDiff(
    builder: DiffBuilder<ProfileView.Model>,
    photoView: SimpleDraweeView,
    deviceUtils: DeviceUtils
) {
    builder.run {
        bind(object : ViewRenderer<ProfileView.Model> {
            private var oldValue: ProfileView.ToolbarModel? = null

            override fun render(model: ProfileView.Model) {
                val newValue = model.headerToolbarModel
                val oldValue = this.oldValue
                this.oldValue = newValue
                // Loads the photo for the first non-empty model and again whenever the toolbar
                // model changes. oldValue is also updated for empty models, so a sequence A →
                // empty → A loads A twice.
                if (
                    (
                            oldValue == null ||
                                    newValue != oldValue
                            ) &&
                    newValue.isEmpty().not()
                ) {
                    // loadAndSetPersonView receives photoUrl and deviceUtils.
                    photoView.loadAndSetPersonView(newValue.photoUrl, deviceUtils)
                }
            }
        })
    }
}
