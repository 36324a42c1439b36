/*
 * Hosts a single MultilineInputView as an address field and exposes it through
 * AddressChooserViewApi. Construction adds the input view and builds an action holder that routes
 * user actions to the listener properties. It wraps both in an AddressChooserRenderer, reads XML
 * attributes into an initial AddressChooserFieldState, and gives that state and renderer::render
 * to a state holder. Appearance and model properties have no storage of their own: they read the
 * holder's current state and write by applying a typed change. additionalParams, estUuid,
 * targetCoordinate and the listeners are plain fields kept outside that state.
 */
package ru.gardetra.sbis.address_chooser.api.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import java.util.UUID

import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.address_chooser.api.AddressChooserViewApi
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserPanelCloseListener
import ru.gardetra.sbis.address_chooser.api.model.AddressChooserParamValue
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.model.AddressValidation
import ru.gardetra.sbis.address_chooser.impl.field.data.AddressChooserDefaultValues
import ru.gardetra.sbis.address_chooser.impl.field.data.AddressChooserFieldChange
import ru.gardetra.sbis.address_chooser.impl.field.data.AddressChooserFieldState
import ru.gardetra.sbis.address_chooser.impl.field.data.AddressChooserFieldStateHolder
import ru.gardetra.sbis.address_chooser.impl.field.data.AddressChooserFieldStateHolderImpl
import ru.gardetra.sbis.address_chooser.impl.field.ui.AddressChooserAction
import ru.gardetra.sbis.address_chooser.impl.field.ui.AddressChooserActionHolder
import ru.gardetra.sbis.address_chooser.impl.field.ui.AddressChooserClickListener
import ru.gardetra.sbis.address_chooser.impl.field.ui.AddressChooserRenderer
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.text.MultilineInputView

/**
 * [AddressChooserView] View для получения информации об адресе.
 *
 * @property addressModel модель адреса.
 * @property additionalParams дополнительные параметры, не входящие в модель адреса.
 * @property addressFieldFormatter кастомный форматтер для поля ввода адреса.
 * @property hasGeoTag признак наличия геометки.
 * @property maxLinesNumber максимальное число линий которое может вместить поле ввода адреса.
 * @property targetCoordinate целевая координата.
 * @property estUuid УИД ЕСТ.
 * @property validationStatus статус валидации адреса.
 * @property isAccent указатель акцентного стиля поля ввода адреса.
 * @property isClearVisible указатель видимости иконки очистки поля ввода.
 * @property isCustomTitle указатель установки кастомного заголовка.
 * @property isStubImagesVisible флаг видимости иконок-заглушек полей AddressChooser
 * @property isReadOnly флаг режима только для чтения.
 * @property usePlaceHolderAsTitle указатель использования плейсхолдера как заголовка поля ввода.
 * @property title заголовок поля ввода.
 * @property placeholder плейсхолдер поля ввода.
 * @property onAddressFieldClick обработчик нажатия на поле адреса.
 * @property onGeoTagClick обработчик нажатия на иконку геометки.
 * @property onPanelClose обработчик события закрытия AddressChooser Panel.
 * @property onValueChange обработчик установки значения адреса.
 */
class AddressChooserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.AddressChooserTheme,
    @StyleRes defStyleRes: Int = R.style.AddressChooserDefaultStyle,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), AddressChooserViewApi {

    /**
     * Assigned once at the end of init, after the renderer it reports to exists; every
     * state-backed property below goes through it.
     */
    private val stateHolder: AddressChooserFieldStateHolder
    /**
     * Plain field with no link to the state holder, so changing it does not go through
     * applyChange.
     */
    override var additionalParams: Map<String, AddressChooserParamValue> = emptyMap()
    override var estUuid: UUID? = null
    override var targetCoordinate: AddressCoordinate? = null
    /**
     * Listener fields are read when an action is dispatched, not captured at construction, so
     * assigning them at any time takes effect for the next action; null means that action is
     * ignored.
     */
    override var onAddressFieldClick: AddressChooserClickListener? = null
    override var onGeoTagClick: AddressChooserClickListener? = null
    override var onPanelClose: AddressChooserPanelCloseListener? = null
    override var onValueChange: AddressChooserValueChangeListener? = null

    // Внутренний слушатель изменения значения, вызывается раньше onValueChange.
    internal var onValueChangeInternal: AddressChooserValueChangeListener? = null

    /**
     * Order matters: the input view must be added and configured before the renderer wraps it, and
     * the renderer must exist before the state holder is given renderer::render.
     */
    init {
        val view = configure(createInputField())
        val actionHolder = createDefaultActionHolder()
        val renderer = AddressChooserRenderer(view, actionHolder)
        val initialState = getInitialStateFromAttributes(context, attrs, defStyleAttr, defStyleRes)
        stateHolder = AddressChooserFieldStateHolderImpl(initialState, renderer::render)
    }

    /**
     * Sets the input view's onHideKeyboard flag and returns the same instance, so it can wrap
     * createInputField in one expression.
     */
    private fun configure(view: MultilineInputView): MultilineInputView {
        view.onHideKeyboard = true
        return view
    }

    /**
     * Getter returns the value from the holder's current state; setter wraps the new value in the
     * matching AddressChooserFieldChange and hands it to applyChange. The properties below follow
     * the same pattern.
     */
    override var addressFieldFormatter: ((Context, AddressModel) -> String)?
        get() = stateHolder.state.addressFieldFormatter
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangeAddressFieldFormatter(value))

    /**
     * Also set to null by the clear action, so a clear goes through the same change path as an
     * external write.
     */
    override var addressModel: AddressModel?
        get() = stateHolder.state.addressModel
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangeAddressModel(value))

    /**
     * Starts at 1 when the XML attribute is absent, per parseMaxLines.
     */
    override var maxLinesNumber: Int
        get() = stateHolder.state.maxLinesNumber
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangeMaxLinesNumber(value))

    override var hasGeoTag: Boolean
        get() = stateHolder.state.hasGeoTag
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangeHasGeoTag(value))

    /**
     * The public name validationStatus maps to the state field addressValidation; it is not read
     * from XML, so it starts at the state default.
     */
    override var validationStatus: AddressValidation
        get() = stateHolder.state.addressValidation
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangeAddressValidation(value))

    override var isAccent: Boolean
        get() = stateHolder.state.isAccent
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangeIsAccent(value))

    override var isClearVisible: Boolean
        get() = stateHolder.state.isClearVisible
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangeIsClearVisible(value))

    override var isCustomTitle: Boolean
        get() = stateHolder.state.isCustomTitle
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangeIsCustomTitle(value))

    override var isStubImagesVisible: Boolean
        get() = stateHolder.state.isStubImagesVisible
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangeIsStubImagesVisible(value))

    override var isReadOnly: Boolean
        get() = stateHolder.state.isReadOnly
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangeIsReadOnly(value))

    override var usePlaceHolderAsTitle: Boolean
        get() = stateHolder.state.usePlaceHolderAsTitle
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangeUsePlaceHolderAsTitle(value))

    override var title: SbisString?
        get() = stateHolder.state.title
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangeTitle(value))

    /**
     * The public name placeholder maps to the state field placeHolder.
     */
    override var placeholder: SbisString?
        get() = stateHolder.state.placeHolder
        set(value) = stateHolder.applyChange(AddressChooserFieldChange.ChangePlaceHolder(value))

    /**
     * Dispatches each action from the renderer by type; the when covers four action kinds, and
     * only the clear action changes state.
     */
    private fun createDefaultActionHolder(): AddressChooserActionHolder {
        return AddressChooserActionHolder {
            when (it) {
                is AddressChooserAction.OnAddressFieldClick -> {
                    // The keyboard is hidden before the listener runs, even when
                    // onAddressFieldClick is null.
                    KeyboardUtils.hideKeyboard(this)
                    onAddressFieldClick?.onClick(it.addressModel)
                }
                is AddressChooserAction.OnGeoTagClick -> {
                    // Same order as the field click: hide the keyboard first, then notify if a
                    // listener is set.
                    KeyboardUtils.hideKeyboard(this)
                    onGeoTagClick?.onClick(it.addressModel)
                }
                is AddressChooserAction.OnValueChange -> {
                    // If the internal listener is null, the public listener is still called with
                    // the same model.
                    onValueChangeInternal?.onValueChange(it.addressModel)
                    onValueChange?.onValueChange(it.addressModel)
                }
                is AddressChooserAction.OnClearClick -> {
                    // Сбрасываем адрес для очистки поля
                    addressModel = null
                }
            }
        }
    }

    /**
     * Creates the input field and attaches it as the only child of this layout.
     */
    private fun createInputField(): MultilineInputView {
        val view = MultilineInputView(context)
        // FrameLayout's default params fill the parent in both directions; only the height is
        // switched to wrap content, so the field keeps the full width.
        val layoutParams = generateDefaultLayoutParams().apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        addView(view, layoutParams)
        return view
    }

    /**
     * Attributes resolve from the XML attrs first, then the theme attribute defStyleAttr, then the
     * style defStyleRes. Eight fields are overridden on top of AddressChooserFieldState.default();
     * the formatter, model, validation, accent and custom-title flags keep their defaults.
     */
    private fun getInitialStateFromAttributes(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ): AddressChooserFieldState =
        context.obtainStyledAttributes(
            attrs, R.styleable.AddressChooserView,
            defStyleAttr, defStyleRes
        ).let {
            val state = AddressChooserFieldState.default().copy(
                maxLinesNumber = it.parseMaxLines(),
                isReadOnly = it.parseReadOnly(),
                placeHolder = it.parsePlaceHolder(),
                title = it.parseTitle(),
                usePlaceHolderAsTitle = it.parseShowPlaceHolderAsTitle(),
                hasGeoTag = it.parseHasGeoTag(),
                isClearVisible = it.parseIsClearVisible(),
                isStubImagesVisible = it.parseIsStubImagesVisible()
            )
            // Recycled only after all eight values have been read, because the TypedArray must not
            // be used after recycle.
            it.recycle()
            // Labelled return makes state the result of let, and so the function's value.
            return@let state
        }

    private fun TypedArray.parseHasGeoTag(): Boolean {
        // Geotag is off unless the attribute enables it.
        return getBoolean(R.styleable.AddressChooserView_AddressChooser_hasGeoTag, false)
    }

    private fun TypedArray.parseIsClearVisible(): Boolean {
        return getBoolean(R.styleable.AddressChooserView_AddressChooser_isClearVisible, false)
    }

    private fun TypedArray.parseIsStubImagesVisible(): Boolean {
        // Stub images default to visible, unlike the other boolean flags.
        return getBoolean(R.styleable.AddressChooserView_AddressChooser_isStubImagesVisible, true)
    }

    private fun TypedArray.parseMaxLines(): Int {
        // One line when not specified.
        return getInt(R.styleable.AddressChooserView_AddressChooser_maxLines, 1)
    }

    private fun TypedArray.parsePlaceHolder(): SbisString {
        // getString yields null for a missing attribute, which falls back to the default
        // placeholder; a present value is wrapped as a PlatformSbisString.Value.
        return getString(R.styleable.AddressChooserView_AddressChooser_placeHolder)?.let { PlatformSbisString.Value(it) }
            ?: AddressChooserDefaultValues.PLACEHOLDER
    }

    private fun TypedArray.parseReadOnly(): Boolean {
        return getBoolean(R.styleable.AddressChooserView_AddressChooser_isReadOnly, false)
    }

    private fun TypedArray.parseShowPlaceHolderAsTitle(): Boolean {
        // Defaults to true, so without XML the placeholder serves as the title.
        return getBoolean(R.styleable.AddressChooserView_AddressChooser_showPlaceHolderAsTitle, true)
    }

    private fun TypedArray.parseTitle(): SbisString {
        // Same fallback as the placeholder: a missing attribute gives the default title, a present
        // string is wrapped as a value.
        return getString(R.styleable.AddressChooserView_AddressChooser_title)?.let { PlatformSbisString.Value(it) }
            ?: AddressChooserDefaultValues.TITLE
    }
}
