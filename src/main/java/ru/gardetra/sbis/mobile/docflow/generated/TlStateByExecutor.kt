package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

/** Информация о состоянии этапа относительно исполнителя этапа. **/
@Keep
@Parcelize
data class TlStateByExecutor(
        /** UUID сущности. **/
        var uuid: UUID? = null,

        /** UUID текущего класс:TlEvent. Null, если узел класс:TlStage неактивен. **/
        var activeEventUuid: UUID? = null,

        /** UUID класс:TlStage, к которому относится класс:TlStateByExecutor. **/
        var stageUuid: UUID? = null,

        /** Информация о листании, если исполнитель листал документ. **/
        var passage: TlPassage? = null,

        /** Комментарий исполнителя. **/
        var comment: TlComment? = null,

        /** Исполнитель. При переадресации - старый исполнитель. **/
        var executor: TlFace? = null,

        /** Фактический исполнитель. При переадресации - новый исполнитель. **/
        var factExecutor: TlFace? = null,

        /** Цвет исполнителя. **/
        var executorColor: String = "secondary",

        /** UUID класс:TlEvent для переадресации, если этап имеет признак класс:DeferredStageKind.**/
        var deferredActiveEventUuid: UUID? = null,

        /** Исполнитель, который переадресовывает документ. **/
        var deferredSigner: TlFace? = null,

        /** Комментарий к переадресации.**/
        var deferredSignComment: TlComment? = null,

        /** Признак доступности возврата документа на доработку по исполнителю. **/
        var sign: TlSignType = TlSignType.NONE,

        /** Исполнитель, который подписал документ. **/
        var signOwner: TlFace? = null,

        /** Дата подписания документа исполнителем, если отсутствует - подставляется из класс:TlCompletedState даты. **/
        var dateForSticking: String? = null,

        /** Дата состояния. **/
        var date: String? = null,

        /** Информация о согласовании. **/
        var approvalRequest: TlApprovalRequest? = null,

        /** Список неинтерактивных сообщений документа. **/
        var messages: java.util.ArrayList<TlMessage> = arrayListOf(),

        /** Количество сообщений документа. Можно использовать вместо messages для оптимизации. **/
        var messageCount: Short = 0,

        /** Прикрепленные к сообщению файлы. **/
        var files: java.util.ArrayList<FileInfoViewModel> = arrayListOf()
) : Parcelable
