package ru.gardetra.sbis.notification.data.viewmodel.stateletter

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR

/**
 * Модель данных для отображения уведомления, содержащего подписанное сообщение
 * или документ с ЭЦП от отправителя.
 *
 */
class EncryptedStateLetterNotificationVM
/**
 * Конструктор для создания нового объекта модели отображения
 * уведомления, содержащего подписанное сообщение или документ с ЭЦП от отправителя.
 *
 * @param id идентификатор уведомления.
 */
(id: String) : BaseStateLetterNotificationVM(id) {

    /**
     * Комментарий подписанта.
     */
    var comment: String? = null

    // Binds under BR.EncryptedLetterVM, a different variable from the plain letter's
    // BR.StateLetterVM, so each layout expects its own name.
    override fun createBindingVariables(): SparseArray<Any> {
        val array = SparseArray<Any>(1)
        array.put(BR.EncryptedLetterVM, this)
        return array
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val c = other?.javaClass
        if (javaClass != c) return false

        // The base class checks every shared letter field; only comment is added here.
        if (!super.equals(other)) return false

        val that = other as EncryptedStateLetterNotificationVM?

        return if (comment != null) comment == that!!.comment else that!!.comment == null
    }

    public override fun hashCode(): Int {
        val result = super.hashCode()
        // Extends the base hash with comment, or 0 when it is null.
        return 31 * result + if (comment != null) comment!!.hashCode() else 0
    }
}
