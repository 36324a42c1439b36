/*
 * Keeps the Motivation module's user state in one private SharedPreferences file, with each
 * property reading or writing its own key on every access. The list of periods is stored as Gson
 * JSON, and the employee UUID is stored as text, where an empty string means no employee. Missing
 * keys read back as null, -1 or false, so callers can tell that nothing has been saved yet.
 */
package ru.gardetra.sbis.motivation.data

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.content.edit
import com.google.gson.reflect.TypeToken
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod
import ru.gardetra.sbis.network_native.json.GsonHelper

/**
 * Хранилище основных пользовательских данных связанных с модулем Мотивации
 */
class Storage @Inject constructor(private val context: Context) {

    /**
     * Актуальный список доступных для выбора периодов
     */
    internal var allPeriods: List<DatePeriod>?
        get() = getMotivationSharedPreferences().getString(ALL_TIME_PERIOD, null)?.run {
            // The TypeToken carries the full List<DatePeriod> type to Gson, so the elements are
            // built as DatePeriod objects despite generic type erasure.
            val type = object : TypeToken<List<DatePeriod>>() {}.type
            GsonHelper.getInstance().fromJson(this, type)
        }
        set(value) {
            // The core-ktx edit block calls apply() by default, so the write is asynchronous but
            // is seen at once by later reads through the same preferences object.
            getMotivationSharedPreferences().edit {
                putString(ALL_TIME_PERIOD, GsonHelper.getInstance().toJson(value))
            }
        }

    /**
     * Хранилище для периодов выплат
     *
     * @return Хранилище периодов выплат
     */
    private fun getMotivationSharedPreferences(): SharedPreferences {
        return context.getSharedPreferences(MOTIVATION_DATA, Context.MODE_PRIVATE)
    }

    /**
     * Сотрудник, для которого выполняется последний запрос
     */
    internal var currentUUID: UUID?
        get() = getMotivationSharedPreferences().getString(CURRENT_UUID, null)?.let {
            // An empty string is what the setter writes for null, so it reads back as null; any
            // other text that is not a valid UUID makes UUID.fromString throw
            // IllegalArgumentException.
            if (!TextUtils.isEmpty(it)) {
                UUID.fromString(it)
            } else {
                null
            }
        }
        set(value) {
            getMotivationSharedPreferences().edit {
                // Clearing the value writes an empty string instead of removing the key.
                putString(CURRENT_UUID, value?.toString() ?: "")
            }
        }

    /**
     * Индекс последней выбранной вкладки: Оклад или Аванс
     */
    internal var currentSettlementTypeIndex: Int
        get() = getMotivationSharedPreferences().getInt(CURRENT_SETTLEMENT_TYPE, -1)
        set(value) {
            getMotivationSharedPreferences().edit {
                putInt(CURRENT_SETTLEMENT_TYPE, value)
            }
        }

    /**
     * Признак того, что старый Престо: true, если старый Престо, иначе false
     */
    var prestoIsOld: Boolean
        get() = getMotivationSharedPreferences().getBoolean(IS_OLD_PRESTO, false)
        set(value) {
            getMotivationSharedPreferences().edit {
                putBoolean(IS_OLD_PRESTO, value)
            }
        }

    companion object {
        private const val ALL_TIME_PERIOD: String = "Motivation.ALL_TIME_PERIOD"
        private const val CURRENT_SETTLEMENT_TYPE: String = "Motivation.CURRENT_SETTLEMENT_TYPE"
        private const val CURRENT_UUID: String = "Motivation.CURRENT_UUID"
        private const val IS_OLD_PRESTO: String = "Motivation.IS_OLD_PRESTO"
        private const val MOTIVATION_DATA: String = "Motivation.MOTIVATION_DATA"

        /**
         * Builds the same Storage as the injected constructor, for callers that only hold a
         * Context.
         */
        fun fromContext(context: Context): Storage = Storage(context)
    }
}
