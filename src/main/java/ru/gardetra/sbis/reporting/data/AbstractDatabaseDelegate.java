package ru.gardetra.sbis.reporting.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabaseLockedException;

import timber.log.Timber;

/**
 * Базовый делегат для всех обработчиков базы данных.<br/>
 * Производит инициализацию базы данных.
 */
public abstract class AbstractDatabaseDelegate {

    /**
     * Set only after initialize() returns without a locked-database error. While false,
     * initIfNeed() retries.
     */
    private boolean mIsReady = false;

    /**
     * Контекст
     */
    protected final Context mContext;

    /**
     * Конструктор.
     *
     * @param context контекст
     */
    public AbstractDatabaseDelegate(final Context context) {
        mContext = context;
        // Runs initialize() from the base constructor, before subclass field initializers. Fields
        // set in initialize() must not have initializers, or those initializers would overwrite
        // them.
        tryInit();
    }

    private void tryInit() {
        try {
            initialize();
            mIsReady = true;
        } catch (SQLiteDatabaseLockedException e) {
            // Only a locked database is caught and logged. Any other exception propagates out of
            // the constructor.
            Timber.e(e);
        }
    }

    /**
     * Производит повторную попытку инициализации базы данных, если она ещё не готова.
     * Запускайте его из фоновых потоков.
     */
    public void initIfNeed() {
        if (!isReady()) {
            synchronized (this) {
                // Checked again inside the lock so that threads which waited do not retry after
                // another thread has succeeded.
                if (!isReady()) {
                    try {
                        // Pauses one second so the database lock can be released. An interrupt
                        // only shortens the pause.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        Timber.e(e);
                    }
                    tryInit();
                }
            }
        }
    }

    /**
     * Возвращает информацию о готовности базы данных к работе.
     *
     * @return true, если база данных готова к работе
     */
    public boolean isReady() {
        return mIsReady;
    }

    /**
     * Инициализация базы данных.
     */
    public abstract void initialize();
}
