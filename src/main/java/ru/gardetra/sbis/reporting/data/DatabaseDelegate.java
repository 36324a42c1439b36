package ru.gardetra.sbis.reporting.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import ru.gardetra.sbis.reporting.data.command.DocumentState;
import ru.gardetra.sbis.reporting.data.command.DocumentType;
import ru.gardetra.sbis.reporting.data.command.ReportStageType;
import ru.gardetra.sbis.reporting.data.greendao.DaoMaster;
import ru.gardetra.sbis.reporting.data.greendao.DaoSession;
import ru.gardetra.sbis.reporting.data.greendao.Document;
import ru.gardetra.sbis.reporting.data.greendao.DocumentDao;
import ru.gardetra.sbis.reporting.data.greendao.ReportStage;
import ru.gardetra.sbis.reporting.data.greendao.ReportStageDao;
import ru.gardetra.sbis.reporting.data.greendao.ReportingOpenHelper;

import timber.log.Timber;

/**
 * Делегат для работы с базой данных.
 */
public class DatabaseDelegate extends AbstractDatabaseDelegate {

    /**
     * The file name passed to ReportingOpenHelper. A different name opens a separate database.
     */
    private static final String DATABASE_NAME = "requirement-db";

    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private DocumentDao mDocumentDao;
    private ReportStageDao mReportStageDao;

    /**
     * Private, so callers must go through create(), which retries initialization once.
     */
    private DatabaseDelegate(@NonNull final Context context) {
        super(context);
    }

    /**
     * Создает делегат базы данных и принудительно инициализирует локальную базу данных.
     * Метод работает синхронно и его необходимо вызывать из фоновых потоков.
     *
     * @param context - контекст
     */
    @NonNull
    public static DatabaseDelegate create(@NonNull final Context context) {
        final DatabaseDelegate delegate = new DatabaseDelegate(context);
        // The constructor has already tried once. This retries only if that attempt hit a locked
        // database. If the retry fails too, the delegate is returned not ready and its DAO fields
        // are null.
        delegate.initIfNeed();
        return delegate;
    }

    /**
     * Inserts without first looking for an existing row with the same keys.
     */
    @NonNull
    private Document createAndSaveDocument(final String documentId,
                                           @Nullable final Long subDocumentId,
                                           @NonNull final DocumentType type) {
        final Document document = new Document();
        document.setDocumentId(documentId);
        document.setSubDocumentId(subDocumentId);
        document.setDocumentType(type);
        mDocumentDao.insert(document);
        return document;
    }

    private void deleteDocument(@NonNull final Document document) {
        mDocumentDao.delete(document);
    }

    /**
     * The lookup and the insert are separate queries. Public callers run this inside callInTx so
     * both happen in one transaction.
     */
    @NonNull
    private Document getOrCreateDocument(@NonNull final String documentId,
                                         @Nullable final Long subDocumentId,
                                         @NonNull final DocumentType type) {
        Document document = getDocument(documentId, subDocumentId, type);
        if (document == null) {
            document = createAndSaveDocument(documentId, subDocumentId, type);
        }
        return document;
    }

    /**
     * Matches any of the three report types. A null subDocumentId drops the sub-document filter
     * instead of matching null, so a report with any sub-document can be returned.
     */
    private Document getReportByIds(@NonNull final String documentId, @Nullable final Long subDocumentId) {
        final QueryBuilder<Document> queryBuilder = mDocumentDao.queryBuilder();
        queryBuilder.where(DocumentDao.Properties.DocumentId.eq(documentId),
                DocumentDao.Properties.DocumentType.in(
                        DocumentType.ENCRYPTED_REPORT.getValue(),
                        DocumentType.ACCEPTED_REPORT.getValue(),
                        DocumentType.REJECTED_REPORT.getValue()));
        if (subDocumentId != null) {
            queryBuilder.where(DocumentDao.Properties.SubDocumentId.eq(subDocumentId));
        }
        return unique(queryBuilder);
    }

    /**
     * Возвращает единственный элемент для входящего QueryBuilder. Результат на выходе - {@code null} или первый элемент
     *
     * @param builder входящий QueryBuilder
     * @param <T>     тип элемента
     * @return первый элемент, если он существует и {@code null} в противном случае
     */
    @Nullable
    private static <T> T unique(@NonNull final QueryBuilder<T> builder) {
        // limit(1) reads at most one row. When several rows match, no order is set, so which one
        // comes back is not fixed.
        final List<T> list = builder.limit(1).list();
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Удаляет список стадий отчета из БД
     *
     * @param reportStages список стадий для удаления
     */
    public void clearReportStagesInTx(@NonNull final List<ReportStage> reportStages) {
        mReportStageDao.deleteInTx(reportStages);
    }

    /**
     * Очистка таблиц БД.
     */
    public void clearTables() {
        // Clears the session's cached entities first, so objects from the dropped tables are not
        // served afterwards.
        mDaoSession.clear();
        // The true flags make drop and create tolerate tables that are missing or already present.
        DaoMaster.dropAllTables(mDaoMaster.getDatabase(), true);
        DaoMaster.createAllTables(mDaoMaster.getDatabase(), true);
    }

    /**
     * Удаляет документ, если документ существует и {@code forceDelete} true или {@link Document#getLastSyncDateStamp()}
     * равно {@code null}
     *
     * @param documentId    - идентификатор документа
     * @param subDocumentId - идентификатор под-документа
     * @param type          - тип документа {@param documentId}
     * @param forceDelete   - безусловное удаление, если {@code true}, иначе удаление
     *                      только документов без даты синхронизации.
     */
    public void deleteDocumentIfNeed(@NonNull final String documentId,
                                     @Nullable final Long subDocumentId,
                                     @NonNull final DocumentType type,
                                     final boolean forceDelete) {
        final Document document = getDocument(documentId, subDocumentId, type);
        // Documents that already have a sync date are kept unless forceDelete is set.
        if ((document != null) && (forceDelete || document.getLastSyncDateStamp() == null)) {
            deleteDocument(document);
        }
    }

    /**
     * Возвращает информацию о документе из базы данных по идентификатору документа и его типу.
     * Результат на выходе - {@code null} или первый элемент
     *
     * @param documentId - идентификатор документа
     * @param type       - тип искомого документа
     * @return {@code null} или первый элемент
     */
    @Nullable
    public Document getDocument(@NonNull final String documentId, @NonNull final DocumentType type) {
        // A null sub-document id means a document with any sub-document matches.
        return getDocument(documentId, null, type);
    }

    /**
     * Получить или создать документ.
     *
     * @param documentId    - идентификатор документа
     * @param subDocumentId - идентификатор под-документа
     * @param type          - тип искомого документа
     * @return Информация по искомому документу или объект, созданный по введенным данным
     * и предварительно сохраненный в локальной базе данных.
     */
    @NonNull
    public Document getOrCreateDocumentByType(@NonNull final String documentId,
                                              @Nullable final Long subDocumentId,
                                              @NonNull final DocumentType type) {
        try {
            return mDaoSession.callInTx(() -> getOrCreateDocument(documentId, subDocumentId, type));
        } catch (Exception e) {
            // Falls back to a plain insert without a lookup, so the caller always receives a
            // non-null document.
            Timber.e(e);
            return createAndSaveDocument(documentId, subDocumentId, type);
        }
    }

    /**
     * Получить или создать документ с проверкой на тип документа.
     *
     * @param documentId    - идентификатор документа
     * @param subDocumentId - идентификатор под-документа
     * @param oldType       - тип документа для проверки
     * @param newType       - тип на который следует изменить
     *                      найденный документ {@param oldType} и в дальнейшем проработать с ним
     * @return Информация с уже проверенным и при необходимости
     * обновленным типом или объект, созданный по введенным данным
     * и предварительно сохраненный в локальной базе данных.
     */
    @NonNull
    public Document getOrCreateDocumentWithTypeChecking(@NonNull final String documentId,
                                                        final long subDocumentId,
                                                        @NonNull final DocumentType oldType,
                                                        @NonNull final DocumentType newType) {
        try {
            // When the types differ, an existing document of oldType is converted in place rather
            // than having a second row created.
            return mDaoSession.callInTx(() -> {
                if (oldType != newType) {
                    // subDocumentId is a primitive long here, so it is boxed and the sub-document
                    // filter always applies.
                    Document document = getDocument(documentId, subDocumentId, oldType);
                    if (document == null) {
                        return getOrCreateDocument(documentId, subDocumentId, newType);
                    }
                    document.setDocumentType(newType);
                    return document;
                }
                return getOrCreateDocument(documentId, subDocumentId, newType);
            });
        } catch (Exception e) {
            Timber.e(e);
            return createAndSaveDocument(documentId, subDocumentId, newType);
        }
    }

    /**
     * Возвращает информацию о документе типа "отчет" из базы данных по ид. документа
     * {@param documentId} и его типу {@param type}. Если данный элемент не был найден,
     * тогда вернется первый док-т, удовлетворяющий условию ид. документа и его типа "отчет".
     *
     * @param documentId    - идентификатор искомого документа
     * @param subDocumentId - идентификатор под-документа
     * @param type          - тип искомого документа
     * @return Информация об искомом отчете {@param documentId} или любой найденный отчет или null.
     */
    @Nullable
    public Document getReportDocumentWithTypeChecking(@NonNull final String documentId,
                                                      @Nullable final Long subDocumentId,
                                                      @NonNull final DocumentType type) {
        // Looks for the exact type first, then falls back to any report type with the same ids.
        Document document = getDocument(documentId, subDocumentId, type);
        if (document == null) {
            document = getReportByIds(documentId, subDocumentId);
        }
        return document;
    }

    /**
     * Возвращает {@link ReportStage} по идентификатору документа
     * {@param documentId} и типу стадии {@param type} или null, если такой стадии нет.
     *
     * @param documentId - идентификатор искомого документа
     * @param type       - тип искомой стадии отчета
     * @return Информация об искомой стадии отчета в локальной базе данных или null.
     */
    @Nullable
    public ReportStage getStageByParams(@NonNull final String documentId, @NonNull final ReportStageType type) {
        // The stage type is compared through asInt(), the same integer that
        // ReportStageTypeConverter stores.
        return unique(mReportStageDao.queryBuilder().where(ReportStageDao.Properties.DocumentId.eq(documentId),
                ReportStageDao.Properties.Type.eq(type.asInt())));
    }

    /**
     * Возвращает из базы данных список стадий отчета {@link ReportStage} по переданному
     * идентификатору документа {@param documentId}, упорядоченный по типу стадии.
     *
     * @param documentId - идентификатор искомого отчета
     * @return список стадий отчета {@link ReportStage} в локальной базе данных.
     */
    @NonNull
    public List<ReportStage> getStagesByDocumentId(@NonNull final String documentId) {
        // Sorted by the stored integer stage type, ascending.
        return mReportStageDao.queryBuilder().where(ReportStageDao.Properties.DocumentId.eq(documentId))
                .orderAsc(ReportStageDao.Properties.Type).list();
    }

    @Override
    public void initialize() {
        // getWritableDatabase() can throw SQLiteDatabaseLockedException. The base class catches it
        // and leaves the delegate not ready, with the DAO fields unset.
        final SQLiteDatabase db = new ReportingOpenHelper(mContext, DATABASE_NAME, null)
                .getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        mDocumentDao = mDaoSession.getDocumentDao();
        mReportStageDao = mDaoSession.getReportStageDao();
    }

    /**
     * Запускает runnable на локальной БД в рамках одной транзакции.
     *
     * @param runnable действия, которые должны происходить в транзакции
     */
    public void runInTransaction(@NonNull final Runnable runnable) {
        mDaoSession.runInTx(runnable);
    }

    /**
     * Сохраняет {@link Document} в локальную базу данных.
     *
     * @param document - сохраняемый документ
     */
    public void saveDocument(@NonNull final Document document) {
        // Replaces any existing row that has the same primary key.
        mDocumentDao.insertOrReplace(document);
    }

    /**
     * Сохраняет список стадий отчета {@link ReportStage} в локальную базу данных.
     *
     * @param reportStages - стадии отчета  {@link ReportStage} для сохранения
     */
    public void saveReportStagesInTx(@NonNull final List<ReportStage> reportStages) {
        mReportStageDao.insertOrReplaceInTx(reportStages);
    }

    /**
     * Обновляет состояние требования по флагу confirm и опциональный комментарий, указанный comment.
     *
     * @param idDocument - идентификатор документа.
     * @param confirm    - тип изменения: подтверждение, если {@code true}, иначе отклонение.
     * @param comment    - комментарий к стадии.
     */
    public void updateRequirement(@NonNull final String idDocument, final boolean confirm, @Nullable final String comment) {
        // Looked up by document id only, so a requirement with any sub-document can be the one
        // updated.
        final Document requirementDoc = getDocument(idDocument, DocumentType.REQUIREMENT);
        if (requirementDoc != null) {
            // CONFIRMED when confirm is true, REJECTED otherwise. A null comment overwrites the
            // previous comment.
            requirementDoc.setState(confirm ? DocumentState.CONFIRMED : DocumentState.REJECTED);
            requirementDoc.setStageComment(comment);
            saveDocument(requirementDoc);
        }
    }

    /**
     * Очищает список стадий отчета в базе данных {@link ReportStage}
     * для указанного документа.
     *
     * @param documentId - идентификатор отчета
     */
    public void clearReportStagesInTx(@NonNull final String documentId) {
        // The stages are read first and then deleted. Only the delete runs in a transaction.
        clearReportStagesInTx(getStagesByDocumentId(documentId));
    }

    /**
     * Возвращает, если он найден в базе данных локально, {@link Document} и null в ином
     * случае.
     *
     * @param documentId    - идентификатор документа
     * @param subDocumentId - идентификатор под-документа
     * @param type          - тип искомого документа
     * @return Данный документ или null.
     */
    @Nullable
    public Document getDocument(@NonNull final String documentId,
                                @Nullable final Long subDocumentId,
                                @NonNull final DocumentType type) {
        final QueryBuilder<Document> queryBuilder = mDocumentDao.queryBuilder();
        // The type is compared through getValue(), the same integer that DocumentTypeConverter
        // writes.
        queryBuilder.where(DocumentDao.Properties.DocumentId.eq(documentId),
                DocumentDao.Properties.DocumentType.eq(type.getValue()));
        if (subDocumentId != null) {
            queryBuilder.where(DocumentDao.Properties.SubDocumentId.eq(subDocumentId));
        }
        return unique(queryBuilder);
    }
}
