package ru.gardetra.sbis.tasks.ui.taskreassign

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Класс модели данных для секции с панелью сообщения менюя переадресации задачи.
 *
 * @property approveComment элемент, описывающий текст поля, представляющего комментарий при утверждении.
 *
 * @param defaultComment комментарий по умолчанию, размещаемый в поле комментария переадресации.
 *
 * @see [ApproveCommentOnPropertyChangedCallback].
 * @see [ReassignItemViewModel].
 */
@Suppress("unused")
internal class MessagePanelItemViewModel(
    val approveComment: ObservableField<String>
) : ReassignItemViewModel {

    /**
     * JvmOverloads also exposes a no-argument constructor to Java, which starts with an empty
     * comment.
     */
    @JvmOverloads
    constructor(defaultComment: String = "") : this(ObservableField(defaultComment))

    /** Описание связанного с полем [approveComment] поля, видимость которого зависит от строкового значения,
     * размещенного в [approveComment]. По умолчанию - поле не видимо. */
    val approveCommentVisibility: ObservableField<Boolean> = ObservableField(false)

    /** Видимость кнопки вложения файла. По умолчанию - видима. */
    val attachButtonVisible = ObservableBoolean(true)

    /**
     * This listener is never removed. After each change it makes approveCommentVisibility true
     * exactly when the text is non-empty, with null treated as empty.
     */
    init {
        approveComment.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                approveCommentVisibility.set(approveComment.get().orEmpty().isNotEmpty())
            }
        })
    }

    /** Колбек, привязанный к полю комментария. */
    private var approveCommentCallback: ApproveCommentOnPropertyChangedCallback? = null

    /** Был ли привязан колбек к полю комментария. */
    private var approveCommentCallbackIsBind = false

    /**
     * Установить колбек, отслеживающий изменение данных в поле [approveComment].
     * Для корректной работы привязки и разбивки колбека с полем [approveComment] необходимо использовать
     * вспомогательные функции [onBindApproveComment] и [onUnbindApproveComment].
     *
     * @see [ApproveCommentOnPropertyChangedCallback]
     * @see [onBindApproveComment]
     * @see [onUnbindApproveComment]
     */
    var approveCommentChangedListener: ((String?) -> Unit)?
        get() = approveCommentCallback?.callback
        set(value) {
            // The old callback is removed before it is replaced. Otherwise it would stay attached,
            // and the bound flag would stop the new one from being added. Setting a listener binds
            // it at once, and setting null leaves none attached.
            onUnbindApproveComment()
            approveCommentCallback = value?.let { ApproveCommentOnPropertyChangedCallback(it) }
            onBindApproveComment()
        }

    /** Привязать колбек к полю [approveComment]. */
    fun onBindApproveComment() {
        // The flag keeps add and remove paired, so repeated binds never register the callback
        // twice.
        if (approveCommentCallbackIsBind) return // Уже привязан.
        // With no listener set, nothing is bound and the flag stays false.
        val callback = approveCommentCallback ?: return
        approveComment.addOnPropertyChangedCallback(callback)
        approveCommentCallbackIsBind = true
    }

    /** Отсоединить колбек от поля [approveComment]. */
    fun onUnbindApproveComment() {
        if (!approveCommentCallbackIsBind) return // Еще не привязан.
        val callback = approveCommentCallback ?: return
        approveComment.removeOnPropertyChangedCallback(callback)
        approveCommentCallbackIsBind = false
    }

    /**
     * Специализированный вариант колбека на изменения в поле [approveComment].
     *
     * @property callback колбек-функция.
     */
    internal class ApproveCommentOnPropertyChangedCallback(
        val callback: (String?) -> Unit
    ) : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Reads the current text from the sender. A sender that is not an ObservableField
            // gives null.
            callback((sender as? ObservableField<*>)?.get() as String?)
        }
    }
}
