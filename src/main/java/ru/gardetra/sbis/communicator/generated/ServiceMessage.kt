package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * @SelfDocumented
 *
 * Служебное сообщение
 */
@Parcelize
@Keep
data class ServiceMessage(
    /**
     * @SelfDocumented
     * Тип служебного сообщения
     */
    public var type: ServiceType = ServiceType.NOT_SERVICE,
    /**
     * @SelfDocumented
     * Текст служебного сообщения
     */
    public var text: String = "",
    /**
     * @SelfDocumented
     * Флаг, указывающий, что сообщение является сообщением о закрытии активного чата
     */
    public var activeChatClosedMessage: Boolean = false,
    /**
     * @SelfDocumented
     * Элементы (лица, группы и т. п.), привязанные к строке сообщения
     */
    public var personList: PersonList? = null,
    /**
     * @SelfDocumented
     * Тип иконки crm консультации
     */
    public var crmConsultationIconType: CrmConsultationIconType = CrmConsultationIconType.MOBILE_APP,
    /**
     * @SelfDocumented
     * Курсор сообщения, до которых надо загружать сообщения при загрузке вверх
     */
    public var cursorMessageId: UUID? = null,
) : Parcelable
