/*
 * Wires the profile screen's renderers into an MVIKotlin DiffBuilder and prepares the views they
 * draw into. diffCommands sets up lazy inflaters for the motivation, salary and business card
 * items. It attaches text and focus listeners that send name-field events through the dispatcher.
 * It then returns a lambda that binds each renderer with a pass-through diff, so every renderer
 * sees every model and filters changes itself. Renderers keep their own previous values, so the
 * returned lambda creates fresh renderer instances each time it is invoked.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.UUID
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.view_ext.SimplifiedTextView
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameMviBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemMviBinding
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Прозрачность элементов, недоступных для нажатия во время сохранения.
 */
internal const val DISABLED_UI_ALPHA = 0.5f

/**
 * Создаёт лямбду, которая регистрирует в [DiffBuilder] рендереры состояний экрана профиля.
 *
 * @receiver binding фрагмента профиля.
 * @param deviceUtils дополнительные методы для отображения фото сотрудника в хедере.
 * @param eventsDispatcher диспетчер событий из представления в логику.
 * @param isNavigationEnabled доступность навигации по кнопке "Назад" из шапки профиля.
 * @param personUUID идентификатор сотрудника для перехода к визитке.
 */
internal fun MyProfileFragmentBinding.diffCommands(
    deviceUtils: DeviceUtils,
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>,
    isNavigationEnabled: Boolean,
    personUUID: UUID
): (DiffBuilder<ProfileView.Model>) -> Unit {

    // The stub is inflated only when a renderer first reads value. NONE mode does no locking, so
    // value must be read from one thread.
    val motivationItem = lazy(LazyThreadSafetyMode.NONE) {
        MyProfileMotivationItemMviBinding.bind(myProfileMotivationItemStub.inflate()).apply {
            myProfileMotivationDescriptionIconFirst.setSabyIcon(SabyIcon.Icon.motivationCup)
            myProfileMotivationArrow.setSabyIcon(SabyIcon.Icon.arrowTimeForward)
            // A tap on the inflated item sends MotivationClick through the dispatcher.
            eventsDispatcher.dispatchOnClick(root, ProfileView.Event.MotivationClick)
        }
    }
    val salaryItem = lazy(LazyThreadSafetyMode.NONE) {
        // The salary item reuses the motivation item layout, replacing its title and first icon
        // and sending SalaryClick instead.
        MyProfileMotivationItemMviBinding.bind(myProfileSalaryItemStub.inflate()).apply {
            val context = root.context
            personCardMotivationDescription.setText(context.getText(R.string.my_profile_salary_title))
            myProfileMotivationDescriptionIconFirst.setSabyIcon(SabyIcon.Icon.moneyNull)
            myProfileMotivationArrow.setSabyIcon(SabyIcon.Icon.arrowTimeForward)
            eventsDispatcher.dispatchOnClick(root, ProfileView.Event.SalaryClick)
        }
    }
    // Typed View? because the result of inflate() is handled with a safe call. The click event
    // carries personUUID for opening the business card.
    val businessCardItem = lazy<View?>(LazyThreadSafetyMode.NONE) {
        myProfileBusinessCardItemStub.inflate()?.apply {
            eventsDispatcher.dispatchOnClick(this, ProfileView.Event.BusinessCardClick(personUUID))
        }
    }

    // The watchers are created once here and handed to CredentialsNameRenderer, which passes each
    // one along with its field's text to setTextWithWatcher.
    val (firstNameWatcher, lastNameWatcher, patronymicNameWatcher) =
        myProfileCredentials.createAndGetCredentialsTextWatchers(
            eventsDispatcher = eventsDispatcher
        )
    // Focus listeners are set once per binding. They report which name field gained focus so the
    // store can track FocusArea.
    myProfileCredentials.setEditableFieldsFocusListeners(
        eventsDispatcher
    )

    // Each invocation binds new renderer instances in this order. The lazies and watchers created
    // above are shared by every lambda invocation.
    return {
        it.bind(HeaderToolbarRenderer(this, deviceUtils))
        it.bind(CredentialsNameRenderer(this, firstNameWatcher, lastNameWatcher, patronymicNameWatcher))

        it.bind(SavingStateRenderer(this))
        it.bind(EditableCredentialsRenderer(this))
        it.bind(CredentialsFocusRenderer(this))
        it.bind(EditStateRenderer(this, isNavigationEnabled))

        // These three renderers share the lazies above, so each item is inflated at most once per
        // diffCommands call, even if the lambda is invoked again.
        it.bind(MotivationItemRenderer(motivationItem))
        it.bind(SalaryItemRenderer(salaryItem))
        it.bind(BusinessCardItemRenderer(businessCardItem))

        it.bind(ToolbarRenderer(this))
    }
}

/** Подключает [renderer] к [DiffBuilder]: он получает каждую модель и сам сравнивает её с предыдущей. */
internal fun DiffBuilder<ProfileView.Model>.bind(renderer: ViewRenderer<ProfileView.Model>) {
    // The getter returns the whole model and the comparer always reports a change. The callback
    // therefore fires for every model, and the renderer's own stored value decides what to redraw.
    diff({ model -> model }, { _, _ -> false }) { model -> renderer.render(model) }
}

/** Функция создания слушателей изменений данных инфо-сотрудника в редактируемом блоке. */
private fun MyProfileEditableNameMviBinding.createAndGetCredentialsTextWatchers(
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>
): Triple<TextWatcher, TextWatcher, TextWatcher> {

    // Each watcher fills only its own field of ChangeEditableCredentials. A null Editable sends
    // nothing.
    val firstNameWatcher = myProfileFirstName.doAfterTextChanged { text ->
        text?.toString()?.let { firstNameValue ->
            eventsDispatcher.dispatch(ProfileView.Event.ChangeEditableCredentials(firstName = firstNameValue))
        }
    }
    val lastNameWatcher = myProfileLastName.doAfterTextChanged { text ->
        text?.toString()?.let { lastNameValue ->
            eventsDispatcher.dispatch(ProfileView.Event.ChangeEditableCredentials(lastName = lastNameValue))
        }
    }
    val patronymicNameWatcher = myProfilePatronymicName.doAfterTextChanged { text ->
        text?.toString()?.let { patronymicNameValue ->
            eventsDispatcher.dispatch(ProfileView.Event.ChangeEditableCredentials(patronymicName = patronymicNameValue))
        }
    }

    // The caller destructures these in first, last and patronymic name order, which must match the
    // watcher parameters of CredentialsNameRenderer.
    return Triple(firstNameWatcher, lastNameWatcher, patronymicNameWatcher)
}

/** Функция создания слушателей фокуса со стороны ввода данных инфо-сотрудника. */
private fun MyProfileEditableNameMviBinding.setEditableFieldsFocusListeners(
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>
) {
    myProfileLastName.dispatchChangeFocusEventWhenFocusIsReceived(eventsDispatcher, FocusArea.CREDENTIALS_LAST_NAME)
    myProfileFirstName.dispatchChangeFocusEventWhenFocusIsReceived(eventsDispatcher, FocusArea.CREDENTIALS_FIRST_NAME)
    myProfilePatronymicName.dispatchChangeFocusEventWhenFocusIsReceived(
        eventsDispatcher,
        FocusArea.CREDENTIALS_PATRONYMIC_NAME
    )
}

/** Отправляет событие смены фокуса, когда поле получает фокус. */
private fun SbisEditText.dispatchChangeFocusEventWhenFocusIsReceived(
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>,
    area: FocusArea
) {
    // Only gaining focus is reported. Losing focus sends no event.
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            eventsDispatcher.dispatch(ProfileView.Event.ChangeCredentialsFocus(area))
        }
    }
}

/** Расширение для простоты установки иконки с типом модели [SabyFontIcon] на [SimplifiedTextView]. */
internal fun SimplifiedTextView.setSabyIcon(icon: SabyFontIcon) {
    // Sets the icon's glyph as text, then the matching font from the view's context so the glyph
    // renders as the icon.
    setText(icon.symbol)
    setTypeFace(icon.getTypeface(context))
}
