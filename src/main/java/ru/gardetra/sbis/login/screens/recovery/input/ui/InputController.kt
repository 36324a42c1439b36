package ru.gardetra.sbis.login.screens.recovery.input.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер экрана ввода нового логина и пароля после восстановления аккаунта.
 *
 * @param fragment      фрагмент экрана.
 * @param viewFactory   фабрика вью.
 * @param storeFactory     фабрика [Store].
 * @param router        роутер для совершения переходов.
 *
 * @see InputFragment
 */
internal class InputController @AssistedInject constructor(
    @Assisted
    private val fragment: InputFragment,
    @Assisted
    viewFactory: (View) -> InputView,
    private val storeFactory: InputStoreFactory,
    private val router: InputRouter
) {

    /** [Store] с данными экрана. */
    internal val store: InputStore = fragment.provideStore { storeFactory.create() }

    init {
        // подключаем обработку навигации
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // подключаем представление к жизненному циклу фрагмента
        val bindersFactory = Observer<LifecycleOwner?> { owner ->
            owner?.lifecycle?.addObserver(
                InputBinderLifecycleObserver(viewFactory, fragment, BinderLifecycleMode.CREATE_DESTROY, this)
            )
        }
        // Each new view lifecycle owner gets its own binder observer, so a recreated view is bound
        // again; a null owner (no view) is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever(bindersFactory)
    }

    //region UI

    /**
     * Обработка лейбла.
     *
     * @param label получаемый лейбл.
     */
    internal fun consume(label: InputStore.Label) {
        // Labels are one-shot; the complexity error opens a dialog with the store's minimum
        // password length.
        when (label) {
            is InputStore.Label.ShowComplexityError -> router.showComplexityError(label.minPassLength)
        }
    }

    /**
     * Преобразование события представления в намерение [Store].
     *
     * @param event событие представления.
     *
     * @return намерение [Store].
     */
    internal fun toIntent(event: InputView.Event): InputStore.Intent {
        // As a when-expression over the sealed Event, this stops compiling if an event type is
        // added and not mapped here.
        return when (event) {
            is InputView.Event.RecoveryClicked -> InputStore.Intent.RecoveryClicked(
                event.newLogin,
                event.newPassword,
                event.repeatPassword,
                event.userId
            )
            is InputView.Event.PasswordFieldChanged -> InputStore.Intent.CheckNewPassword(event.value)
            is InputView.Event.LoginFieldChanged -> InputStore.Intent.CheckLogin(event.value)
        }
    }

    /**
     * Преобразование состояния [Store] в модель представления.
     *
     * @param state состояние [Store].
     *
     * @return модель представления.
     */
    internal fun toModel(state: InputStore.State): InputView.Model {
        return with(state) {
            InputView.Model(
                passValidationStatus = toStatus(passwordSecurity),
                repeatPassValidationStatus = if (arePasswordEquals) {
                    // Equal passwords show a neutral status, never success.
                    ValidationStatus.Default(" ")
                } else {
                    ValidationStatus.Error(fragment.getString(R.string.auth_common_passwords_are_not_equals))
                },
                loginValidationStatus = toStatus(fragment.getString(loginValidationRes)),
                minPassLength = state.minPassLength
            )
        }
    }

    /**
     * Преобразование уровня сложности пароля в статус валидации.
     *
     * @param level уровень сложности пароля.
     *
     * @return статус валидации.
     */
    private fun toStatus(level: PasswordSecureLevel): ValidationStatus {
        // EMPTY and LOW both count as errors, AVERAGE as a warning, only HIGH as success; HIDDEN
        // shows nothing.
        return when (level) {
            PasswordSecureLevel.HIDDEN -> ValidationStatus.Default(" ")
            PasswordSecureLevel.EMPTY, PasswordSecureLevel.LOW, ->
                ValidationStatus.Error(fragment.getString(level.securityTextResId))
            PasswordSecureLevel.AVERAGE -> ValidationStatus.Warning(fragment.getString(level.securityTextResId))
            PasswordSecureLevel.HIGH -> ValidationStatus.Success(fragment.getString(level.securityTextResId))
        }
    }

    /**
     * Преобразование текста ошибки в статус валидации.
     *
     * @param text текст ошибки.
     *
     * @return статус валидации.
     */
    private fun toStatus(text: String): ValidationStatus {
        // A whitespace-only message counts as no error, so an empty or blank login text clears the
        // field status.
        return if (text.isNotBlank()) {
            ValidationStatus.Error(text)
        } else {
            ValidationStatus.Default(" ")
        }
    }

    //endregion UI
}
