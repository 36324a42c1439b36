package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * "Моя" запись.
 */
@Keep
@Parcelize
data class MyCertificateInfo(var thumbprint: String = "",
                             var type: CertKeyType =
                                 CertKeyType.ON_CLIENT,
                             /** 
            признак того, что запись валидная.
            ПРИМЕЧАНИЕ. Эта информация относится к действующему (активному) сертификату.
        
            */
                             var valid: Boolean = true,
                             var validFrom: Date? =
                                 null,
                             var validTo: Date? = null,
                             /** 
            дата окончания срока действия закрытого ключа на устройстве.
            ПРИМЕЧАНИЕ. Свойство применяется только к сертификатам с хранением ключа на устройстве.
        
            */
                             var privateValidTo: Date? = null,
                             /** 
                дата окончания срока действия открытого ключа.
                ПРИМЕЧАНИЕ. Эта информация относится к действующему (активному) сертификату.
            
                */
                             var publicValidTo: Date? = null,
                             /** 
            описание валидности.
            
            */
                             var validTextState: String = "",
                             /** 
            Счётчик доверенных
            
            */
                             var counterWhoIsTrusted: Long = 0,
                             var readers: ArrayList<String> = ArrayList(),
                             var hasCopyingRequest: Boolean = false,
                             /** 
            признак того, что перенос сертификата на данное устройство выполнен (то есть, доступен закрытый ключ на устройстве)
            
            */
                             var copyingFromDevice: Boolean = false,
                             var flags: CertFlags = CertFlags(),
                             /** 
            признак того, что закрытый ключ на текущем устройстве доступен 
            
            */
                             var keyOnCurrentDevice: Boolean = false,
                             /** 
            имя контейнера закрытого ключа
    
            */
                             var keyContainerName: String = "",
                             /** 
            признак обязательного хранения ключа на устройстве (до явного запроса)
            
            */
                             var mustToBeOnDevice: Boolean? =
                                 null,
                             /** 
                признак включения авто-использования сертификатов из сервиса. Возвращает null, если не удалось определить
                
                */
                             var isAutoUsageEnabled: Boolean? =
                                 null,
                             /** 
            признак наличия лицензии
            
            */
                             var hasLicense: Boolean? = null,
                             /** 
            признак аккредитации сертификата (выполнение стандартов для использования во многих государственных системах)
            
            */
                             var accredited: Boolean = true,
                             /** 
            признак приостановки действия
        
            */
                             var isSuspended: Boolean = false,
                             /** 
            признак аннулирования
            
            */
                             var isRevoked: Boolean = false,
                             /** 
            признак истечения срока действия
            
            */
                             var isExpired: Boolean = false,
                             /** 
            признак, показывающий, что можно приостановить сертификат
            
            */
                             var canSuspend: Boolean = false,
                             /** 
            признак, показывающий, что можно отозвать сертификат
            
            */
                             var canRevoke: Boolean = false,
                             /** 
                признак доступности перехода в список доверенных
                
                */
                             var canReadTrust: Boolean = false,
                             /** 
            признак доступности перехода в список надежных
            
            */
                             var canEditTrust: Boolean = false,
                             /** 
            признак наличия действующей лицензии КриптоПро
            
            */
                             var hasCryptoProLicense: Boolean = true,
                             /** 
            признак самоподписанности
            
            */
                             var isSelfSigned: Boolean = false,
                             /** 
            статус заявки
            
            */
                             var agreementStatus: AgreementStatusType? = null,
                             /** 
            ссылка на заявку на отзыв
            
            */
                             var petitionRevokeURL: String? = null,
                             /** 
            идентификатор заявки на отзыв
            
            */
                             var petitionRevokeID: Long? =
                                 null,
                             /** 
            дата аннулирования
            
            */
                             var revokeDateTime: Date? = null,
                             /** 
            причина аннулирования
            
            */
                             var revokeReasonText: String? = null,
                             /** 
            Признак возможности получения копии контейнера
            
            */
                             var canCopy: Boolean = false,
                             /** 
            признак получения уведомлений о поведении с документами некорректными контрагентами (по ЭДО)
            
            */
                             var isReportingEnabled: Boolean = false,
                             /** 
            признак отображения чекбокса управления получением уведомлений о документах при создании заявления на сертификат
            
            */
                             var isVisibleCheckBoxReporting: Boolean = false,
                             /** 
            серийный номер
            
            */
                             var serialNumber: String = "",
                             /** 
            УЦ
            
            */
                             var issuer: String = "",
                             /** 
            ИНН УЦ
    
            */
                             var issuerINN: String = "",
                             /** 
            email УЦ
            
            */
                             var issuerEmail: String = "",
                             /** 
            тип подписанта для сертификатов учреждений или null если не задан
            
            */
                             var identificationKind: String? = null,
                             var accessInfo: AccessInfo? = null,
                             /** 
            Признак активности сертификата
            
            */
                             var isActive: Boolean = false,
                             /** 
                дата последнего использования
                
                */
                             var lastActivityDate: String? =
                                 null,
                             /** 
                название устройства, на котором был использован
                
                */
                             var lastActivityDeviceName: String? =
                                 null,
                             /** 
            Признак применимости сертификата только для внутреннего ЭДО
            
            */
                             var forInternalEDOOnly: Boolean = false) : Parcelable {
	// Parcelize writes every primary constructor property, so a property added to the constructor
	// is carried through the parcel with no change to this method.
	override fun describeContents(): Int {
		return 0
	}
}
