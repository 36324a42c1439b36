package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.docface.generated.DocFace

/** Регламент.  */
@Keep
@Parcelize
data class Regulation(
    var id: Int = 0, // Идентификатор.
    var cloudId: Int = 0, // Облачный идентификатор.
    /**
     * Уникальный идентификатор.
     */
    var uuid: UUID? = null, // UUID регламента
    /**
     * UUID визуального представления.
     */
    var visualRepresentation: UUID? = null, // UUID визуального представления
    /**
     * Название.
     */
    var title: String = "", // Название
    /**
     * Тип документа.
     */
    var docType: String = "", // Тип документа
    var branch: UUID? = null, // Идентификатор подразделения.
    var isBranch: Boolean? = null,
    /**
     * Признак неактивного регламента.
     */
    var inactive: Boolean = false, // Признак неактивного регламента
    /**
     * Время изменения регламента.
     */
    var changeTs: Long? = null, // Время изменения регламента
    /**
     * Время последней синхронизации регламента.
     */
    var lastSyncTime: Date? = null, // Время последней синхронизации
    /**
     * Установленный пользователем порядок.
     */
    var order: Int = 0, // Установленный пользователем порядок
    /**
     * Установленный пользователем порядок для избранного.
     */
    var favouriteOrder: Int? = null, // Установленный пользователем порядок для избранного
    /**
     * Признак разрешения отправки документа.
     */
    var isPostingEnable: Boolean = false, // Признак разрешения отправки документа
    /**
     * Признак закрепления регламента.
     */
    var isPinned: Boolean = false, // Признак закрепления регламента
    /**
     * Признак часто используемого.
     */
    var isFrequent: Boolean = false, // Признак часто используемого
    /**
     * Признак недавно используемого.
     */
    var isRecent: Boolean = false, // Признак недавно используемого
    /**
     * Признак условного поведения любого поля.
     */
    var isAnyFieldConditional: Boolean = false, // Признак условного поведения любого поля
    /**
     * Признак, указывающий, что хотя бы для одного поля задано условное поведение проверки значения поля.
     */
    var isAnyFieldValidateConditional: Boolean = false, // Признак условной проверки значения поля
    /**
     * Признак запрета создания регламента.
     */
    var isCreationRestricted: Boolean = false, // Признак запрета создания регламента
    /**
     * Признак наличия у папки представлений или подпапок.
     */
    var folderNonempty: Boolean = false, // Признак наличия у папки представлений или подпапок
    /**
     * Срок исполнения в часах.
     */
    var termInHours: Double? = null, // Срок
    /**
     * Срок исполнения.
     */
    var term: Date? = null,
    /**
     * Ограничение срока в согласовании.
     */
    var termAgreement: Boolean? = null, // Ограничение срока в согласовании
    /**
     * Направление внешнего документооборота.
     */
    var externalDocflow: DocflowDirection? = null, // возможность внешнего документооборота
    /**
     * Режим создания.
     */
    var creationMode: Short? = null,
    /**
     * Допустимое состояние вложений.
     */
    var allowedAttachOther: AllowedAttachOther? = null, // Допустимое состояние вложений
    /**
     * Правила для регламента (модель [RuleDoc]).
     */
    var ruleDocs: ArrayList<RuleDoc> = ArrayList(), // список правил
    /**
     * Строка с доп. полями.
     */
    var additionalFieldsStr: String? = null, // строка с описанием доп. полей
    /**
     * Модель доп. полей.
     */
    var additionalFields: AdditionalFields? = null, // модель доп. полей
    var priorityCloudIds: ArrayList<Long> = ArrayList(), // Приоритетные облачные идентификаторы
    var extensionJson: String? = null,
    var docSettings: String? = null, // Настройки документа
    var documentExecutors: ArrayList<DocFace> = ArrayList(), // Исполнители
    var phases: ArrayList<Phase> = ArrayList(), // Фазы регламента.
    var postPoints: EnumFlags<PostPointsFlags> = EnumFlags(0L), // Доступные действия
    var buttons: ButtonsParams = ButtonsParams(),
) : Parcelable
