package ru.gardetra.sbis.address_chooser.api

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserPanelCloseListener
import ru.gardetra.sbis.address_chooser.api.model.AddressChooserParamValue
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.model.AddressValidation
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserValueChangeListener
import ru.gardetra.sbis.address_chooser.impl.field.ui.AddressChooserClickListener
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Интерфейс [AddressChooserView].
 */
interface AddressChooserViewApi {

    /** Заголовок поля. */
    var title: SbisString?

    /** Текст заполнителя (placeholder) в пустом поле. */
    var placeholder: SbisString?

    /**
     * Признак использования значения [placeholder] в качестве [title].
     *
     * true - при пустом значении поля [placeholder] будет выведен как [title],
     * при непустом значении поля [title] будет убран из интерфейса,
     * false - заголовок поля не зависит от значения [placeholder].
     */
    var usePlaceHolderAsTitle: Boolean

    /** Использовать ли кастомный заголовок.
     * Скрывает все контролы слева кроме заголовка и отменяет действие [usePlaceHolderAsTitle].
     */
    var isCustomTitle: Boolean

    /**
     * Состояние [AddressChooserView].
     *
     * @see AddressValidation
     */
    var validationStatus: AddressValidation

    /** Значение адреса. */
    var addressModel: AddressModel?

    /** Максимальное количество отображаемых строк. */
    var maxLinesNumber: Int

    /**
     * Флаг указывающий что поле "Адрес" отображается как label.
     * При этом графический интерфейс поля ввода становится такой же как у label.
     * Таким образом все возможные активные действия отключаются.
     * По умолчанию самостоятельно выключается в случае включения флага [isAccent]
     */
    var isReadOnly: Boolean

    /**
     * Флаг указывающий - поле отображено как ссылка.
     * По умолчанию отключено.
     * При этом для корректного отображения, [hasGeoTag] должен быть включен.
     * Так как для ссылочного режима поля ввода, кнопка геометки является обязательной
     */
    var isAccent: Boolean

    /**
     * Флаг указывающий, что в поле ввода, рядом с текстом
     * должна отображаться кнопка отмены ввода/сброса значений для быстрой очистки.
     */
    var isClearVisible: Boolean

    /** Задать значение BEST_EST для запроса  на список возможных адресов. */
    var estUuid: UUID?

    /** Формируемые параметры. */
    var additionalParams: Map<String, AddressChooserParamValue>

    /**
     * Признак, указывающий, нужно ли отображать кнопку 'определить геолокацию'.
     */
    var hasGeoTag: Boolean

    /**
     * Опциональное действие, которое необходимо выполнить при закрытии выпадающей части.
     *
     * При заполнении параметра будет принудительно установлено [hasGeoTag]=true.
     * При переопределении параметра установить [hasGeoTag]=false.
     */
    var onPanelClose: AddressChooserPanelCloseListener?

    /**
     * Форматтер текста поля ввода адреса.
     */
    var addressFieldFormatter: ((context: Context, data: AddressModel) -> String)?

    /**
     * Показывать ли стаб иконки разных источников.
     */
    var isStubImagesVisible: Boolean

    /**
     * Добавить обработчик изменения значения.
     *
     * @see AddressChooserValueChangeListener
     */
    var onValueChange: AddressChooserValueChangeListener?

    /**
     * Добавить обработчик нажатия на поле ввода адреса.
     */
    var onAddressFieldClick: AddressChooserClickListener?

    /**
     * Добавить обработчик нажатия на поле после нажатия на геометку.
     */
    var onGeoTagClick: AddressChooserClickListener?

    /**
     * Точка, на которую должна позиционироваться карта.
     */
    var targetCoordinate: AddressCoordinate?
}
