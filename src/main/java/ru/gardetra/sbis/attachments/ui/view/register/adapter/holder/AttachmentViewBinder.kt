package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel

/**
 * Контракт для реализации индивидуальных вью [AttachmentViewHolder]
 */
interface AttachmentViewBinder : AttachmentProgressHolder {

    /**
     * Отрисовать модель данных во вью
     *
     * @param model модель вложения
     * @param limit текущий лимит видимости в реестре вложений
     */
    fun bind(model: AttachmentRegisterModel, limit: VisibleLimitModel)

    /**
     * Спрятать иконку с тегом предпросмотра.
     *
     * Не вызывает анимацию исчезновения
     */
    fun hideTagIcon()

    /**
     * Отрисовать иконку с тегом предпросмотра.
     *
     * Отличие этого метода от [showTagIcon] в том, что отрисовывает новую иконку тега вне зависимости,
     * есть ли она уже на вью, а не на основе текущей видимости.
     */
    fun setTagIcon(model: AttachmentRegisterModel)

    /**
     * Показать иконку с тегом предпросмотра.
     */
    fun showTagIcon(model: AttachmentRegisterModel)

    /**
     * Отобразить/скрыть кнопку перезагрузки вложения
     */
    fun setRestartable(restartable: Boolean) = Unit

    /**
     * Отобразить/скрыть кнопку удаления вложения
     */
    fun setDeletable(deletable: Boolean) = Unit

    /**
     * Отобразить/скрыть кнопку ошибки вложения
     */
    fun setErrorVisible(errorVisible: Boolean) = Unit

    /**
     * Задать слушатель нажатий по кнопке действия
     */
    fun setOnClickListener(listener: UploadActionClickHandler?) = Unit

}
