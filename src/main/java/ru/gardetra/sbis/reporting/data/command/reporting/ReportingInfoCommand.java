/*
 * Fetches one document's data from the server with the ERepNotice.GetMobileAppData call and turns
 * the reply into a stored Document, its report stages and protocol error text.
 * executeAndReturnResult sends the request. The success callback runs parseAndSaveDocument, which
 * picks the parsing branch from the requested DocumentType and saves the entity once at its end.
 * The failure callback deletes the local record when needed and flags missing rights. Both
 * callbacks fill the same result Bundle before notifying. The requested id, send id, type and
 * optional notification UUID are written to and read from a Parcel in one fixed order.
 */
package ru.gardetra.sbis.reporting.data.command.reporting;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.gardetra.sbis.business_tools_decl.reporting.event.ReportingReadEvent;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.date.DateParseUtils;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.network_native.apiservice.WorkerService;
import ru.gardetra.sbis.network_native.apiservice.api.MethodRequestBody;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.network_native.parser.model.BaseModel;
import ru.gardetra.sbis.network_native.parser.model.BaseModelList;
import ru.gardetra.sbis.reporting.data.DatabaseDelegate;
import ru.gardetra.sbis.reporting.data.command.BaseReportingCommandSync;
import ru.gardetra.sbis.reporting.data.command.DocumentState;
import ru.gardetra.sbis.reporting.data.command.DocumentType;
import ru.gardetra.sbis.reporting.data.command.ReportAttachmentSubtype;
import ru.gardetra.sbis.reporting.data.command.ReportStageType;
import ru.gardetra.sbis.reporting.data.greendao.Document;
import ru.gardetra.sbis.reporting.data.greendao.ReportStage;
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponentProvider;
import ru.gardetra.sbis.reporting.util.ReportUtils;

import timber.log.Timber;

/**
 * Команда получает данные по отчету с сервера {@code ERepNotice.GetMobileAppData} и отдает их модели карточки, сохраняя
 * в кеш.
 */
public class ReportingInfoCommand extends BaseReportingCommandSync<Bundle> {

    /**
     * Result Bundle keys. Each is the canonical class name followed directly by a suffix with no
     * separator, so the document id key ends in "ReportingInfoCommanddocument_id".
     */
    public static final String DOCUMENT_ID_KEY = ReportingInfoCommand.class.getCanonicalName() + "document_id";
    public static final String SEND_DOCUMENT_ID_KEY = ReportingInfoCommand.class.getCanonicalName() + "send_document_id";
    public static final String IS_ENCRYPTED = ReportingInfoCommand.class.getCanonicalName() + "is_encrypted";
    public static final String ACTUAL_NOTIFICATION_TYPE = ReportingInfoCommand.class.getCanonicalName() + "actual_notification_type";
    public static final String NO_RIGHTS_KEY = ReportingInfoCommand.class.getCanonicalName() + "no_rights";
    public static final String NEW_TYPE_KEY = ReportingInfoCommand.class.getCanonicalName() + "new_type";

    public static final String COMMAND_NAME = "ReportingInfoCommand";
    private static final String TAG = ReportingInfoCommand.class.getCanonicalName();
    /**
     * Either of these two values marks a failure as a rights failure. ERROR_CODE_NO_RIGHTS is
     * compared with EXTRA_ERROR_CODE, and ERROR_BODY_CODE_NO_RIGHTS with EXTRA_ERROR_BODY_CODE.
     */
    private static final int ERROR_CODE_NO_RIGHTS = 403;
    private static final int ERROR_BODY_CODE_NO_RIGHTS = 64002;

    /**
     * Sent to the server as DocPK and used as the local key when the document is looked up,
     * created or deleted.
     */
    @NonNull
    private final String mDocumentId;

    /**
     * <p>Идентификатор отправленного документа (отчета) или уведомления о регистрации отчета.</p>
     */
    private final long mSendDocumentId;

    /**
     * The type the caller asked for. It chooses the parsing branch. The stored document may end up
     * with a different type, which is then reported under NEW_TYPE_KEY.
     */
    @NonNull
    private final DocumentType mDocumentType;

    /**
     * <p>UUID уведомления; если задан, после успешной загрузки публикуется событие о прочтении.</p>
     */
    @Nullable
    private final NotificationUUID mNotificationUuid;

    /**
     * Field names read from the CommonData model of the server reply, plus the root-level
     * ReportStages key.
     */
    private static final String KEY_PERIOD = "RepPeriodName";
    private static final String KEY_DOCUMENT_SUM = "DocSum";
    private static final String KEY_EVENT_IDS = "EventsIds";
    private static final String KEY_IS_FINISHED = "IsFinished";
    private static final String KEY_DOCUMENT_TYPE = "DocType";
    private static final String KEY_DOCUMENT_NAME = "DocName";
    private static final String KEY_DOCUMENT_SHORT_NAME = "DocShortName";
    private static final String KEY_COMMON_DATA = "CommonData";
    private static final String KEY_REJECTION_REASON = "RejectionReason";
    private static final String KEY_INSPECTION_CAPTION = "StateInspCaption";
    private static final String KEY_DATE_FOR_RESPONSE = "DateForResponse";
    private static final String KEY_REPORT_STAGES = "ReportStages";
    private static final String KEY_PROTOCOL_DATA = "ProtocolData";
    private static final String KEY_FILES = "Files";

    /**
     * Создает команду загрузки данных документа
     *
     * @param documentId       идентификатор открываемого документа
     * @param sendDocumentId   идентификатор отправленного документа (отчета) или уведомления о регистрации отчета
     * @param documentType     тип открываемого документа или уведомления
     * @param notificationUUID UUID уведомления, может отсутствовать
     */
    public ReportingInfoCommand(@NonNull String documentId,
                                long sendDocumentId,
                                @NonNull DocumentType documentType,
                                @Nullable NotificationUUID notificationUUID) {
        // The command name passed to the base class is the same COMMAND_NAME that is written into
        // the result Bundle.
        super(COMMAND_NAME);
        mDocumentId = documentId;
        mSendDocumentId = sendDocumentId;
        mDocumentType = documentType;
        mNotificationUuid = notificationUUID;
    }

    /**
     * Выполнение команды. Запрашивает данные документа, сохраняет их в кэш и по завершении асинхронного запроса
     * сообщает результат в возвращаемом {@link Bundle}.
     */
    @NonNull
    @Override
    public Bundle executeAndReturnResult() {
        // The callbacks below write into this same Bundle. Anything they add appears in the
        // returned object, which holds at least the command name, document id and send id.
        final Bundle commandResult = new Bundle();
        commandResult.putString(WorkerService.EXTRA_COMMAND_NAME, COMMAND_NAME);

        commandResult.putString(DOCUMENT_ID_KEY, mDocumentId);
        commandResult.putLong(SEND_DOCUMENT_ID_KEY, mSendDocumentId);

        // The request always carries both keys. SendDocPK is sent even for non-report types, whose
        // local storage ignores it.
        final Map<String, Object> params = new HashMap<>(2);
        params.put("DocPK", mDocumentId);
        params.put("SendDocPK", mSendDocumentId);

        final MethodRequestBody body = new MethodRequestBody("ERepNotice.GetMobileAppData", params);

        ReportingSingletonComponentProvider.get(mContext).getDependency().apiService().requestList(body, "service/", new ApiService.ResultListener<BaseModelList>() {
            @Override
            public void onSuccess(BaseModelList list) {
                // Returns null when the reply is null or empty; in that case nothing is parsed or
                // saved.
                final Document document = parseAndSave(ReportingInfoCommand.this, list);
                Timber.tag("ReportLetterCardAction").i("ReportingInfoCommand.onSuccess " +
                                "DocPK=%s SendDocPK=%s documentType=%s notificationUuid=%s resultIsNull=%s resultSize=%s documentIsNull=%s " +
                                "actualDocumentType=%s documentId=%s encrypted=%s",
                        getDocumentId(ReportingInfoCommand.this), getSendDocumentId(ReportingInfoCommand.this), getDocumentType(ReportingInfoCommand.this), getNotificationUuid(ReportingInfoCommand.this),
                        list == null, list != null ? list.size() : null, document == null,
                        document != null ? document.getDocumentType() : null, document != null ? document.getDocumentId() : null, document != null ? document.getEncrypted() : null);

                // A missing document counts as not encrypted.
                commandResult.putBoolean(IS_ENCRYPTED, document != null && document.getEncrypted());
                // Falls back to the requested type when nothing was parsed. For an encrypted
                // report, the parsed document may carry the server's NoticeType instead.
                commandResult.putInt(ACTUAL_NOTIFICATION_TYPE, document != null ? document.getDocumentType().getValue() : getDocumentType(ReportingInfoCommand.this).getValue());

                // The read event is posted only after a successful load, never from onFailure.
                if (getNotificationUuid(ReportingInfoCommand.this) != null) {
                    //оповещает о том, что уведомление было просмотрено
                    ReportingSingletonComponentProvider.get(mContext).getReportingEventDispatcher().postEvent(new ReportingReadEvent(getNotificationUuid(ReportingInfoCommand.this)));
                }

                // Set only when the stored type differs from the requested one, so the key's
                // absence means the type did not change.
                if (document != null && document.getDocumentType() != getDocumentType(ReportingInfoCommand.this)) {
                    commandResult.putInt(NEW_TYPE_KEY, document.getDocumentType().getValue());
                }

                notifySuccess(commandResult);
            }

            @Override
            public void onFailure(final Bundle errorBundle) {
                // A null errorBundle gives codes of 0 and a null message, which makes noRights
                // false.
                final int errorBodyCode = errorBundle != null ? errorBundle.getInt(WorkerService.EXTRA_ERROR_BODY_CODE) : 0;
                final int errorCode = errorBundle != null ? errorBundle.getInt(WorkerService.EXTRA_ERROR_CODE) : 0;
                final String errorMessage = errorBundle != null ? errorBundle.getString(WorkerService.EXTRA_ERROR_BODY_MESSAGE) : null;
                final boolean noRights = errorBodyCode == ERROR_BODY_CODE_NO_RIGHTS || errorCode == ERROR_CODE_NO_RIGHTS;
                Timber.tag("ReportLetterCardAction").i("ReportingInfoCommand.onFailure " +
                                "DocPK=%s SendDocPK=%s documentType=%s notificationUuid=%s errorCode=%s errorBodyCode=%s errorMessage=%s noRights=%s errorBundle=%s",
                        getDocumentId(ReportingInfoCommand.this), getSendDocumentId(ReportingInfoCommand.this), getDocumentType(ReportingInfoCommand.this), getNotificationUuid(ReportingInfoCommand.this),
                        errorCode, errorBodyCode, errorMessage, noRights, errorBundle);
                //чистим возможно установленные ранее данные
                ReportingSingletonComponentProvider.getNativeCoreImpl(mContext)
                        .deleteDocumentIfNeed(getDocumentId(ReportingInfoCommand.this),
                                isReportOfType(ReportingInfoCommand.this, getDocumentType(ReportingInfoCommand.this)) ? getSendDocumentId(ReportingInfoCommand.this) : null,
                                getDocumentType(ReportingInfoCommand.this),
                                noRights);

                if (errorBundle != null) {
                    // Server error extras are copied first, so the NO_RIGHTS_KEY value written
                    // next overrides any same-named key from the error.
                    commandResult.putAll(errorBundle);
                }

                commandResult.putBoolean(NO_RIGHTS_KEY, noRights);
                notifyFailure(commandResult);
            }
        });

        return commandResult;
    }

    /**
     * Syncs stored stages with the reply. Every stored stage starts in stagesToClear, and each
     * stage matched in the reply is taken out. Whatever is left is deleted, and new or changed
     * stages are saved. Example: stored A and B, reply has an unchanged A and a new C. A is not
     * saved again, C is created and saved, and B is cleared. A null or empty reply clears all
     * stages of the document.
     */
    private void parseAndSaveStages(final @Nullable BaseModelList stages, final @NonNull String documentId) {
        if (stages == null || stages.isEmpty()) {
            ReportingSingletonComponentProvider.getNativeCoreImpl(mContext)
                    .clearReportStagesInTx(documentId);
            return;
        }
        final DatabaseDelegate db = ReportingSingletonComponentProvider.getNativeCoreImpl(mContext);
        final List<ReportStage> stagesToSave = new ArrayList<>(stages.size());
        final List<ReportStage> stagesToClear = new ArrayList<>(db.getStagesByDocumentId(documentId));
        for (final BaseModel stage : stages) {
            final ReportStageType type = ReportStageType.fromInt(stage.getAsInt("Type"));
            final Date date = DateParseUtils.parseDate(stage.getAsString("DateTime"));
            // Entries with an unknown Type or an unparsable DateTime are skipped. A stored stage
            // of the same kind then stays in stagesToClear and is deleted.
            if (type != null && date != null) {
                updateOrCreateStageByParams(documentId,
                        type,
                        stagesToSave,
                        stagesToClear,
                        stage.getAsString("Caption"),
                        date.getTime(),
                        db);
            }
        }

        // Deletion runs before saving. saveReportStagesInTx is called even when the list is empty.
        if (!stagesToClear.isEmpty()) {
            db.clearReportStagesInTx(stagesToClear);
        }
        db.saveReportStagesInTx(stagesToSave);
    }

    /**
     * Looks up the stored stage by document id and stage type. Only new stages, or those whose
     * caption or timestamp changed, are added to stagesToUpdate; an identical stored stage is
     * skipped. Any stored stage found is removed from stagesToClear so the caller keeps it.
     */
    private void updateOrCreateStageByParams(@NonNull String documentId, @NonNull ReportStageType stageType, @NonNull List<ReportStage> stagesToUpdate, @NonNull List<ReportStage> stagesToClear, @NonNull String stageCaption, long timestamp, @NonNull DatabaseDelegate db) {
        ReportStage stage = db.getStageByParams(documentId, stageType);
        boolean updateStage = true;
        if (stage == null) {
            stage = new ReportStage(null, documentId, stageCaption, timestamp, stageType);
        } else {
            updateStage = !(CommonUtils.equals(stage.getCaption(), stageCaption) && CommonUtils.equal(stage.getStageTimestamp(), timestamp));

            if (updateStage) {
                stage.setCaption(stageCaption);
                stage.setStageTimestamp(timestamp);
            }
            stagesToClear.remove(stage);
        }
        if (updateStage) {
            stagesToUpdate.add(stage);
        }
    }

    /**
     * Fills fields common to every document type. A null model leaves the document untouched,
     * including its sync stamp.
     */
    private void parseBaseDocumentInfo(@Nullable BaseModel doc, @NonNull Document document) {
        if (doc == null) {
            return;
        }
        document.setDocType(doc.getAsString(KEY_DOCUMENT_TYPE));
        document.setInspectionName(doc.getAsString(KEY_INSPECTION_CAPTION));
        document.setCompanyName(doc.getAsString("OurOrgName"));
        document.setIconUrl(ReportUtils.prepareInspectionIconUrl(mContext, doc.getAsString("IconLink")));
        document.setIconCode(doc.getAsString("IconCode"));
        // The creation date is only overwritten when DateTime parses, so a bad value keeps the
        // previous stamp.
        final Date date = DateParseUtils.parseDate(doc.getAsString("DateTime"));
        if (date != null) {
            document.setCreationDateStamp(date.getTime());
        }
        // Set on every parse, so it records the time of this sync rather than a server value.
        document.setLastSyncDateStamp(System.currentTimeMillis());
        document.setEncrypted(doc.getAsBoolean("IsEncrypted"));
        // An unknown or missing DocShortState falls back to ACTIVE.
        final DocumentState docShortState = DocumentState.fromValue(doc.getAsInt("DocShortState"));
        document.setState(docShortState != null ? docShortState : DocumentState.ACTIVE);
    }

    /**
     * Report types get report fields and a stage sync, letters get name and text, and requirements
     * get deadline fields. Any other non-report type gets no extended fields.
     */
    private void parseExtendedInfo(@NonNull BaseModel rootModel, @Nullable BaseModel doc, boolean isReport, @NonNull Document document) {
        if (isReport) {
            parseReportData(doc, document);
            // Stages are read from the root model, not from CommonData, so they are synced even
            // when CommonData is absent.
            parseAndSaveStages(rootModel.getAsList(KEY_REPORT_STAGES), document.getDocumentId());
        } else {
            if (mDocumentType == DocumentType.LETTER) {
                parseLetterData(doc, document);
            } else if (mDocumentType == DocumentType.REQUIREMENT) {
                parseRequirementData(doc, document);
            }
        }
    }

    private void parseReportData(@Nullable BaseModel doc, @NonNull Document document) {
        // With no CommonData, all report fields are cleared so old cached values do not survive.
        if (doc != null) {
            document.setName(doc.getAsString(KEY_DOCUMENT_SHORT_NAME));
            document.setPeriod(doc.getAsString(KEY_PERIOD));
            // The cost is null when DocSum is missing, not zero.
            document.setCost(doc.contains(KEY_DOCUMENT_SUM) ? doc.getAsDouble(KEY_DOCUMENT_SUM) : null);
            document.setAttachmentsCatalogIds(getIntArrayAsString(doc, KEY_EVENT_IDS));
        } else {
            document.setName(null);
            document.setPeriod(null);
            document.setCost(null);
            document.setAttachmentsCatalogIds(null);
        }
    }

    /**
     * Joins the Double items of the array under key into a comma-separated string of their int
     * values; other items are skipped. Example: [3.0, 7.9, "x"] gives "3,7" because intValue
     * truncates. It returns null when the value is not an Object[] or no Double was found.
     */
    @Nullable
    private String getIntArrayAsString(@NonNull BaseModel doc, @NonNull String key) {
        StringBuilder result = new StringBuilder();
        if (doc.get(key) instanceof Object[]) {
            Object[] array = (Object[]) doc.get(key);
            for (Object item : array) {
                if (item instanceof Double) {
                    final int id = ((Double) item).intValue();
                    if (result.length() > 0) {
                        result.append(",");
                    }
                    result.append(id);
                }
            }
        }
        return result.length() > 0 ? result.toString() : null;
    }

    private void parseLetterData(@Nullable BaseModel doc, @NonNull Document document) {
        if (doc != null) {
            document.setName(doc.getAsString(KEY_DOCUMENT_NAME));
            document.setText(doc.getAsString("LetterTxt"));
        } else {
            document.setName(null);
            document.setText(null);
        }
    }

    private void parseRequirementData(@Nullable BaseModel doc, @NonNull Document document) {
        if (doc != null) {
            // MinutesLeft is converted to milliseconds. For example, 90 minutes becomes 90 × 60 ×
            // 1000 = 5,400,000.
            document.setConfirmationDateStamp(doc.getAsLong("MinutesLeft") * 60 * 1000L);
            final Date dateForResponse = doc.getAsDate(KEY_DATE_FOR_RESPONSE, DateParseUtils::parseDate);
            document.setDateForResponseTimeStamp(dateForResponse != null ? dateForResponse.getTime() : null);
            // IsFinished and RejectionReason overwrite stored values only when the key is present.
            // They are also kept when CommonData is missing, unlike the two deadline fields.
            if (doc.contains(KEY_IS_FINISHED)) {
                document.setIsFinished(doc.getAsBoolean(KEY_IS_FINISHED));
            }

            if (doc.contains(KEY_REJECTION_REASON)) {
                document.setStageComment(doc.getAsString(KEY_REJECTION_REASON));
            }
        } else {
            document.setConfirmationDateStamp(null);
            document.setDateForResponseTimeStamp(null);
        }
    }

    /**
     * Возвращает признак: является ли указанный тип документа типом, относящимся к отчетам
     */
    private boolean isReport(@NonNull DocumentType type) {
        return type == DocumentType.ACCEPTED_REPORT || type == DocumentType.REJECTED_REPORT || type == DocumentType.ENCRYPTED_REPORT;
    }

    /**
     * Only the first root model is used, and its CommonData list contributes only its first
     * element. Each successful path calls saveDocument exactly once: either inside
     * parseAndSaveProtocolData for reports with CommonData, or directly otherwise.
     */
    @Nullable
    private Document parseAndSaveDocument(@Nullable BaseModelList baseModels) {
        if (baseModels != null && !baseModels.isEmpty()) {
            final boolean isReport = isReport(mDocumentType);
            final BaseModel rootModel = baseModels.get(0);
            final BaseModel doc = getListModelByKey(rootModel, KEY_COMMON_DATA);

            final Document document;
            // For an encrypted report, the lookup also receives the actual type from NoticeType,
            // so the stored document may change type. Other types use the requested type, keyed by
            // send id only for reports.
            if (mDocumentType == DocumentType.ENCRYPTED_REPORT) {
                document = getOrCreateDocumentByActualType(doc);
            } else {
                document = ReportingSingletonComponentProvider.getNativeCoreImpl(mContext).getOrCreateDocumentByType(mDocumentId,
                        isReport ? mSendDocumentId : null,
                        mDocumentType);
            }

            parseBaseDocumentInfo(doc, document);
            parseExtendedInfo(rootModel, doc, isReport, document);
            if (doc != null && isReport) {
                parseAndSaveProtocolData(doc, document);
            } else {
                ReportingSingletonComponentProvider.getNativeCoreImpl(mContext).saveDocument(document);
            }
            return document;
        }

        return null;
    }

    /**
     * Returns the server's NoticeType when present, otherwise the requested type.
     */
    private DocumentType getActualNoticeType(@Nullable BaseModel doc) {
        if (doc == null)
            return mDocumentType;
        if (doc.contains("NoticeType"))
            return DocumentType.fromValue(doc.getAsInt("NoticeType"));
        else
            return mDocumentType;
    }

    private Document getOrCreateDocumentByActualType(@Nullable BaseModel doc) {
        return ReportingSingletonComponentProvider.getNativeCoreImpl(mContext).getOrCreateDocumentWithTypeChecking(mDocumentId,
                mSendDocumentId,
                mDocumentType,
                getActualNoticeType(doc));
    }

    /**
     * When several files are listed, the subtype of the last file read wins; with no files, the
     * subtype stays null and no protocol text results.
     */
    private void parseAndSaveProtocolData(@NonNull BaseModel doc, @NonNull Document document) {
        String protocolDocType = null;
        final List<BaseModel> files = doc.getAsList(KEY_FILES);
        if (files != null) {
            for (BaseModel file : files) {
                protocolDocType = file.getAsString("ПодТипДокумента");
            }
        }
        final String protocolData = parseProtocolData(doc.getAsList(KEY_PROTOCOL_DATA), protocolDocType);
        String textOld = document.getText();
        // The text is replaced only when it differs, but the document is saved either way. A null
        // protocol result clears any existing text.
        if (!CommonUtils.equals(textOld, protocolData)) {
            document.setText(protocolData);
        }
        ReportingSingletonComponentProvider.getNativeCoreImpl(mContext).saveDocument(document);
    }

    @Nullable
    private String parseProtocolData(@Nullable BaseModelList protocolData, final String protocolDocType) {
        return getProtocolData(protocolData, ReportAttachmentSubtype.fromValue(protocolDocType));
    }

    /**
     * Each non-empty Text becomes a line starting with "- ", after every whitespace character is
     * replaced by a space and the result is trimmed. Lines are joined with newlines. Example:
     * "Bad\tINN " becomes "- Bad INN".
     */
    private void appendErrors(@NonNull StringBuilder protocolData, @Nullable BaseModelList errors) {
        if (errors == null || errors.isEmpty()) {
            return;
        }
        for (final BaseModel error : errors) {
            final String text = error.contains("Text") ? error.getAsString("Text").replaceAll("\\s", " ").trim() : null;
            if (text != null && !text.isEmpty()) {
                if (protocolData.length() != 0) {
                    protocolData.append("\n");
                }
                protocolData.append("- ").append(text);
            }
        }
    }

    @Nullable
    private String getProtocolData(@Nullable BaseModelList protocolData, @Nullable ReportAttachmentSubtype type) {
        // An unknown subtype (fromValue gave null) yields no text, just like missing protocol
        // data.
        if (protocolData == null || protocolData.isEmpty() || type == null) {
            return null;
        }

        // The three notification subtypes never carry error text. Any other subtype takes errors
        // from the first protocol entry, Errors1 before Errors2, and returns null if none were
        // found.
        switch (type) {
            case MARK_NOTIFICATION:
            case ENTER_NOTIFICATION:
            case DELIVERY_NOTIFICATION: {
                return null;
            }
            default: {
                String data = null;
                final StringBuilder errors = new StringBuilder();
                final BaseModel protocol = protocolData.get(0);
                appendErrors(errors, protocol.getAsList("Errors1"));
                appendErrors(errors, protocol.getAsList("Errors2"));
                if (errors.length() != 0) {
                    data = errors.toString();
                }
                return data;
            }
        }
    }

    /**
     * Returns the first model of the list under key, or null when the model, key or list is absent
     * or empty.
     */
    @Nullable
    private static BaseModel getListModelByKey(@Nullable BaseModel doc, @NonNull String key) {
        if (doc != null && doc.contains(key)) {
            final BaseModelList list = doc.getAsList(key);
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        }
        return null;
    }

    // region Parcelable

    private ReportingInfoCommand(Parcel in) {
        // The read order must match writeToParcel: base class data, id string, send id long, type
        // as int value, then the serialized UUID.
        super(in);
        mDocumentId = in.readString();
        mSendDocumentId = in.readLong();
        mDocumentType = DocumentType.fromValue(in.readInt());
        mNotificationUuid = (NotificationUUID) in.readSerializable();
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mDocumentId);
        dest.writeLong(mSendDocumentId);
        // The type is stored as its int value and restored through DocumentType.fromValue.
        dest.writeInt(mDocumentType.getValue());
        dest.writeSerializable(mNotificationUuid);
    }

    public static final Parcelable.Creator<ReportingInfoCommand> CREATOR = new Parcelable.Creator<ReportingInfoCommand>() {
        @Override
        public ReportingInfoCommand createFromParcel(final Parcel in) {
            return new ReportingInfoCommand(in);
        }

        @Override
        public ReportingInfoCommand[] newArray(final int size) {
            return new ReportingInfoCommand[size];
        }
    };

    // endregion Parcelable

    private static String getDocumentId(final ReportingInfoCommand commandArg) {
        return commandArg.mDocumentId;
    }

    private static long getSendDocumentId(final ReportingInfoCommand commandArg) {
        return commandArg.mSendDocumentId;
    }

    private static DocumentType getDocumentType(final ReportingInfoCommand commandArg) {
        return commandArg.mDocumentType;
    }

    private static NotificationUUID getNotificationUuid(final ReportingInfoCommand commandArg) {
        return commandArg.mNotificationUuid;
    }

    /**
     * Runs parseAndSaveDocument on the given command. It returns the saved Document, or null for
     * an empty reply.
     */
    private static Document parseAndSave(final ReportingInfoCommand commandArg, final BaseModelList responseArg) {
        return commandArg.parseAndSaveDocument(responseArg);
    }

    /**
     * Applies isReport to an arbitrary type. onFailure uses it to decide whether the send id takes
     * part in deletion.
     */
    private static boolean isReportOfType(final ReportingInfoCommand commandArg, final DocumentType typeArg) {
        return commandArg.isReport(typeArg);
    }
}
