/*
 * Maps an AddressChooserFieldState onto a MultilineInputView and turns the view's clicks back into
 * AddressChooserAction events for the action holder. Listeners are bound once in init, and render
 * is then called with each new state. render first hands the address to AddressChangeListener,
 * which emits OnValueChange only when the address differs from the previous one, and then applies
 * every view property. The read-only flag is kept in a field that blocks field clicks and hides
 * the clear button, so it takes effect from the render that sets it.
 */
package ru.gardetra.sbis.address_chooser.impl.field.ui

import android.content.Context
import android.view.View
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.model.AddressValidation
import ru.gardetra.sbis.address_chooser.impl.field.data.AddressChooserFieldState
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.InputViewBorderColor
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewApi
import ru.gardetra.sbis.design.view.input.base.api.InputViewClearClickListener
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewApi
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Рендерер для отрисовки [AddressChooserField].
 */
internal class AddressChooserRenderer(
    private val inputView: MultilineInputView,
    private val actionHolder: AddressChooserActionHolder
) {
    /**
     * Состояние readOnly.
     */
    private var isReadOnly = false

    /**
     * Отслеживатель изменения адреса, чтобы не перерендеривать, если поменялись другие состояния.
     */
    private val addressChangeListener: AddressChangeListener = AddressChangeListener()

    /**
     * Binding happens before any render, so a click before the first render sends a null address.
     */
    init {
        bindActions()
    }

    private fun bindActions() {
        bindFieldClick()
        bindGeoTagClick()
        bindAddressChange()
        bindClearClick()
    }

    /**
     * Биндит обратный вызов изменения адреса [AddressChooserField].
     */
    private fun bindAddressChange() {
        // lastRenderedAddress starts as null, so a first render with a null address sends nothing,
        // while a first render with a non-null address sends OnValueChange.
        addressChangeListener.onAddressModelChangeCallback = {
            actionHolder.onAction(AddressChooserAction.OnValueChange(it))
        }
    }

    /**
     * Биндит нажатие кнопки очистки [AddressChooserField].
     */
    private fun bindClearClick() {
        inputView.onClearClickListener = InputViewClearClickListener {
            actionHolder.onAction(AddressChooserAction.OnClearClick)
        }
    }


    /**
     * Биндит нажатие поля блока [AddressChooserField].
     */
    private fun bindFieldClick() {
        inputView.onFieldClickListener = View.OnClickListener {
            // Only the field click is blocked here; the clear button is hidden through
            // renderIsClearVisible, and the geo tag click has no read-only check.
            if (isReadOnly) {
                return@OnClickListener
            }
            // Sends the address model last passed to render, not the text currently shown in the
            // view.
            actionHolder.onAction(AddressChooserAction.OnAddressFieldClick(addressChangeListener.lastRenderedAddress))
        }
    }

    /**
     * Биндит нажатие на [AddressChooserField] на метку на карте.
     */
    private fun bindGeoTagClick() {
        inputView.onRightIconViewClickListener = {
            actionHolder.onAction(AddressChooserAction.OnGeoTagClick(addressChangeListener.lastRenderedAddress))
        }
    }

    /**
     * Рендерит адрес [AddressChooserField].
     */
    private fun renderAddress(
        view: BaseInputViewApi,
        addressModel: AddressModel?,
        isCustomTitle: Boolean,
        addressFieldFormatter: ((Context, AddressModel) -> String)?,
        context: Context
    ) {
        // The checks are taken in order: a formatter wins over everything, and a custom title
        // shows the untrimmed label. Otherwise a non-empty name is used, and failing that the
        // trimmed label; for example, name "" and label " Main St " give "Main St".
        val text = when {
            addressModel == null -> ""
            addressFieldFormatter != null -> addressFieldFormatter(context, addressModel)
            isCustomTitle -> addressModel.label
            addressModel.name.isNotEmpty() -> addressModel.name
            else -> addressModel.label.trim()
        }
        // The view value is written only when the text actually changes, so renders caused by
        // other state fields leave it alone.
        if (view.value != text) {
            view.value = text
        }
    }

    /**
     * Рендерит состояние [AddressChooserField].
     */
    private fun renderBlock(addressState: AddressChooserFieldState) {
        renderAddress(
            inputView,
            addressState.addressModel,
            addressState.isCustomTitle,
            addressState.addressFieldFormatter,
            inputView.context
        )
        renderValidationState(inputView, addressState.addressValidation)
        renderMaxLines(inputView, addressState.maxLinesNumber)
        // This must run before renderIsClearVisible, which reads isReadOnly; otherwise clear
        // visibility would use the previous state's flag.
        renderReadOnly(addressState.isReadOnly)
        renderBorderColor(inputView)
        renderPlaceHolder(inputView, addressState.placeHolder)
        renderTitle(inputView, addressState.title, addressState.addressModel, addressState.isCustomTitle)
        renderPlaceholderAsTitle(inputView, addressState.usePlaceHolderAsTitle)
        renderHasGeoTag(inputView, addressState.hasGeoTag)
        renderIsClearVisible(inputView, addressState.isClearVisible)
        renderIsAccent(inputView, addressState.isAccent)
    }

    /**
     * Рендерит цвет границы [AddressChooserField].
     */
    private fun renderBorderColor(view: BaseInputViewApi) {
        // Every render sets the ReadOnly border color, whatever the state's isReadOnly value is.
        view.borderColor = InputViewBorderColor.ReadOnly()
    }

    /**
     * Рендерит состояние наличия метки на [AddressChooserField].
     */
    private fun renderHasGeoTag(view: MultilineInputView, hasGeoTag: Boolean) {
        // The icon and its color are built from the view's context on each render, and setting
        // null removes the icon when there is no geo tag.
        val icon = MultilineRightIcon(GeoTagData.icon, GeoTagData.color(view.context))
        view.rightIconView = if (hasGeoTag) icon else null
    }

    /**
     * Рендерит состояние использования акцентного стиля [AddressChooserField].
     */
    private fun renderIsAccent(view: BaseInputViewApi, isAccent: Boolean) {
        view.isAccent = isAccent
    }

    /**
     * Рендерит состояние видимости метки очистки [AddressChooserField].
     */
    private fun renderIsClearVisible(view: BaseInputViewApi, isClearVisible: Boolean) {
        // Read-only mode wins: isClearVisible true with isReadOnly true hides the clear button.
        view.isClearVisible = isClearVisible && !isReadOnly
    }

    /**
     * Рендерит максимальное количество строк [AddressChooserField].
     */
    private fun renderMaxLines(view: MultiLineInputViewApi, maxLines: Int) {
        view.maxLines = maxLines
    }

    /**
     * Рендерит плейсхолдер [AddressChooserField].
     */
    private fun renderPlaceHolder(view: BaseInputView, placeholder: SbisString?) {
        // A null placeholder clears the view's placeholder to an empty string.
        view.placeholder = placeholder?.getString(view.context) ?: ""
    }

    /**
     * Рендерит использование плейсхолдера в качестве заголовка [AddressChooserField].
     */
    private fun renderPlaceholderAsTitle(view: BaseInputViewApi, usePlaceHolderAsTitle: Boolean) {
        view.showPlaceholderAsTitle = usePlaceHolderAsTitle
    }

    /**
     * Рендерит состояние readOnly [AddressChooserField].
     */
    private fun renderReadOnly(readOnly: Boolean) {
        isReadOnly = readOnly
    }

    /**
     * Рендерит заголовок [AddressChooserField].
     */
    private fun renderTitle(
        view: BaseInputView,
        title: SbisString?,
        addressModel: AddressModel?,
        isCustomTitle: Boolean
    ) {
        when {
            // With a custom title the state's title is always shown. Otherwise a non-empty
            // locality replaces it; for example, locality "Kazan" shows "Kazan" even when a title
            // is set. A null title gives an empty string.
            isCustomTitle -> view.title = title?.getString(view.context).orEmpty()
            addressModel != null && addressModel.locality.isNotEmpty() -> view.title = addressModel.locality
            else -> view.title = title?.getString(view.context).orEmpty()
        }
    }

    /**
     * Рендерит состояние валидации [AddressChooserField].
     */
    private fun renderValidationState(view: BaseInputView, addressValidation: AddressValidation) {
        view.validationStatus = ValidationMapper.addressValidationToInputViewState(view.context, addressValidation)
    }

    /**
     * Главный метод рендера состояния [AddressChooserField].
     */
    fun render(addressState: AddressChooserFieldState) {
        // OnValueChange is sent synchronously, before the view is updated, so the holder sees the
        // new address while the view still shows the old state.
        addressChangeListener.onNewAddress(addressState.addressModel)
        renderBlock(addressState)
    }

    /**
     * Класс для отслеживания изменения адреса [AddressChooserField].
     */
    class AddressChangeListener {

        /**
         * Коллбек изменения адреса [AddressChooserField].
         */
        var onAddressModelChangeCallback: ((AddressModel?) -> Unit)? = null

        /**
         * Последний установленный адрес.
         */
        var lastRenderedAddress: AddressModel? = null
            /**
             * Only onNewAddress writes this, so it always matches the address from the latest
             * render.
             */
            private set

        /**
         * Если срендеренный адрес - новый, вызывает коллбек.
         */
        fun onNewAddress(addressModel: AddressModel?) {
            // The comparison uses equals, so passing an equal address again, even as a different
            // instance, neither updates the field nor fires the callback.
            if (lastRenderedAddress != addressModel) {
                lastRenderedAddress = addressModel
                onAddressModelChangeCallback?.invoke(addressModel)
            }
        }
    }

    /**
     * Данные, отображаемые в качестве метки наличия геоточки.
     */
    object GeoTagData {
        private val sbisColor = StyleColor.SECONDARY
        val icon = SabyIcon.Icon.mapMarkerNull
        /**
         * The color is a function of Context, resolved at each use with the secondary style color,
         * because the object has no context of its own.
         */
        val color: (Context) -> Int = { sbisColor.getIconColor(it) }
    }
}
