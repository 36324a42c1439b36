package ru.gardetra.sbis.my_profile.features.profile.ui.view

import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.facebook.drawee.view.SimpleDraweeView
import java.util.UUID
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.employee_common.utils.loadAndSetPersonView
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentTabletBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemMviBinding
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView
import ru.gardetra.sbis.my_profile.features.profile.ui.changeMode
import ru.gardetra.sbis.my_profile.features.profile.ui.dispatchOnClick
import ru.gardetra.sbis.my_profile.features.profile.ui.requestFocusAndShowKeyboard
import ru.gardetra.sbis.my_profile.features.profile.ui.setTextWithWatcher
import ru.gardetra.sbis.sabyfonts.SabyIcon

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
    eventsDispatcher.dispatchOnClick(editDoneButton, ProfileView.Event.SaveClick)
    val additionalActionButton = createAdditionalActionButton(binding.root.context)
    eventsDispatcher.dispatchOnClick(additionalActionButton, ProfileView.Event.AdditionalActionButtonClick)
    binding.myProfileTopNavigation.setupAdditionalButtonZenThemeSync(additionalActionButton)

    /* Ленивая инициализация лейаутов айтемов */
    val motivationItem = createTabletMotivationItemBinding(
        binding,
        eventsDispatcher
    )
    val salaryItem = createTabletSalaryItemBinding(
        binding,
        eventsDispatcher
    )
    val businessCardItem = createTabletBusinessItemBinding(
        binding,
        eventsDispatcher,
        personUUID
    )
    // The order matches the Triple returned: first name, last name, patronymic.
    val (firstNameWatcher, lastNameWatcher, patronymicNameWatcher) = createTabletCredentialsTextWatchers(
        binding.myProfileCredentials,
        eventsDispatcher
    )
    setTabletEditableFieldsFocusListeners(binding.myProfileCredentials, eventsDispatcher)

    // Buttons, watchers and lazy items are created once above, so every renderer in this builder
    // shares the same instances.
    return {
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
        binders.add(EditDoneButtonRenderer(binding, editDoneButton))
        binders.add(MotivationItemRenderer(motivationItem))
        binders.add(SalaryItemRenderer(salaryItem))
        binders.add(BusinessCardItemRenderer(businessCardItem))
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
    // The stub is inflated on first access to the lazy value. inflate() may return null here, and
    // then no click handler is set. NONE skips locking, so access must stay on one thread.
    binding.myProfileBusinessCardItemStub.inflate()?.apply {
        eventsDispatcher.dispatchOnClick(this, ProfileView.Event.BusinessCardClick(personUUID))
    }
}

/**
 * [TextWatcher]'ы для получения изменений текста в редактируемых полях ФИО.
 *
 * @return Тройка watcher'ов: Имя, Фамилия, Отчество.
 */
private fun createTabletCredentialsTextWatchers(
    credentials: MyProfileEditableNameBinding,
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>
): Triple<TextWatcher, TextWatcher, TextWatcher> {
    // doAfterTextChanged returns the attached watcher, which is kept for later text updates. A
    // null Editable sends nothing, and each event carries only this one field.
    val firstNameWatcher = credentials.myProfileFirstName.doAfterTextChanged {
        it?.toString()?.let { text -> eventsDispatcher.dispatch(ProfileView.Event.ChangeEditableCredentials(firstName = text)) }
    }
    val lastNameWatcher = credentials.myProfileLastName.doAfterTextChanged {
        it?.toString()?.let { text -> eventsDispatcher.dispatch(ProfileView.Event.ChangeEditableCredentials(lastName = text)) }
    }
    val patronymicNameWatcher = credentials.myProfilePatronymicName.doAfterTextChanged {
        it?.toString()?.let { text -> eventsDispatcher.dispatch(ProfileView.Event.ChangeEditableCredentials(patronymicName = text)) }
    }
    return Triple(firstNameWatcher, lastNameWatcher, patronymicNameWatcher)
}

/**
 * Установка слушателей фокуса на редактируемые поля ФИО, чтобы получать изменение фокуса.
 */
private fun setTabletEditableFieldsFocusListeners(
    credentials: MyProfileEditableNameBinding,
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>
) {
    // Only gaining focus is reported. Losing focus sends no event.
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
private fun tabletCredentialsDiff(
    builder: DiffBuilder<ProfileView.Model>,
    credentials: MyProfileEditableNameBinding,
    firstNameWatcher: TextWatcher,
    lastNameWatcher: TextWatcher,
    patronymicNameWatcher: TextWatcher
) {
    builder.run {
        binders.add(object : ViewRenderer<ProfileView.Model> {
            // Holds the whole previous model, not just the name, because the redraw decision also
            // depends on the previous edit state.
            private var oldValue: ProfileView.Model? = null

            override fun render(model: ProfileView.Model) {
                val newValue = model.toolbarModel.profileName
                val oldValue = this.oldValue
                this.oldValue = model
                // Redraw rules: always on first render, never while edit mode stays on (so user
                // typing isn't overwritten), always when edit mode turns off, otherwise only when
                // profileName changes.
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
                    // The read-only name view is nullable in the binding, so it is skipped in
                    // layouts that lack it.
                    credentials.myProfileName?.text = newValue.fullName
                    // Each field gets its own watcher from createTabletCredentialsTextWatchers so
                    // setTextWithWatcher can be given the matching one.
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

        binders.add(object : ViewRenderer<ProfileView.Model> {
            private var oldValue: Boolean? = null

            override fun render(model: ProfileView.Model) {
                val newValue = model.editableCredentialsIsVisible
                val oldValue = this.oldValue
                this.oldValue = newValue
                // The first render always applies the mode. After that, only changes do.
                if (oldValue == null || oldValue != newValue) {
                    credentials.changeMode(newValue)
                }
            }
        })

        binders.add(object : ViewRenderer<ProfileView.Model> {
            private var oldValue: FocusArea? = null

            override fun render(model: ProfileView.Model) {
                val newValue = model.credentialsFocus
                val oldValue = this.oldValue
                this.oldValue = newValue
                // Focus and keyboard are requested only when the focus area changes, not on every
                // render with the same value.
                if (
                    oldValue == null ||
                    newValue != oldValue
                ) {

                    // Any focus area not listed here maps to null and leaves focus as it is.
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
    // The stub inflates only when value is first read, and the item's click goes to the whole root
    // view.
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
    // Salary reuses the motivation item layout with its own title, icon and click event.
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
private fun tabletToolbarDiff(
    builder: DiffBuilder<ProfileView.Model>,
    photoView: SimpleDraweeView,
    deviceUtils: DeviceUtils
) {
    builder.run {
        binders.add(object : ViewRenderer<ProfileView.Model> {
            private var oldValue: ProfileView.ToolbarModel? = null

            override fun render(model: ProfileView.Model) {
                val newValue = model.headerToolbarModel
                val oldValue = this.oldValue
                this.oldValue = newValue
                // The photo loads only when the header model changed and is not empty. An empty
                // model is still stored as oldValue, so the next non-empty one always counts as a
                // change.
                if (
                    (
                            oldValue == null ||
                                    newValue != oldValue
                            ) &&
                    newValue.isEmpty().not()
                ) {
                    photoView.loadAndSetPersonView(newValue.photoUrl, deviceUtils)
                }
            }
        })
    }
}
