package ru.gardetra.sbis.crypto_operation.decl

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationItemData
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Компонент криптоопераций. Реализация должна сохранять свое состояние между изменения конфигурации устройства. */
interface CryptoOperationComponent {

    /**
     * Состояние выполнения операции.
     *
     * Может принимать значения [CryptoOperationState.Idle], [CryptoOperationState.Result],
     * [CryptoOperationState.Initializing] и [CryptoOperationState.Processing]. Значения [CryptoOperationState.Detached]
     * не будет, так как данный флоу не "умрет" до уничтожения компонента.
     */
    val state: StateFlow<CryptoOperationState>

    /**
     * Информация о выполняемой операции.
     *
     * От момента запуска [execute] до появления результата содержит [CryptoOperationItem] с заданными заголовком и
     * подписью. После получения результата содержит "пустое" значение.
     */
    val item: StateFlow<Item<out CryptoOperationItemData, out RecyclerView.ViewHolder>?>

    /** Запускает операцию. Должен игнорировать повторный запуск до выдачи результата. */
    fun execute()

    /** Конфигурация компонента. */
    data class Config(
        /** Требуется ли показ прогресса выполнения операции. */
        val hasProgressIndication: Boolean = false
    )

    /** Фабрика для создания компонентов. */
    interface Factory : Feature {

        /** Создает новый компонент криптоопераций. */
        fun create(
            storeOwner: ViewModelStoreOwner,
            config: Config = Config()
        ): CryptoOperationComponent

        /**
         * ### DEPRECATED.
         *
         * Признак доступности использования фабрики для создания нового компонента.
         *
         * #### Важно
         *
         * Удалить при удалении фичи mp_crypto_sel.
         */
        @Deprecated(
            message = "Удалить при удалении фичи mp_crypto_sel.",
            level = DeprecationLevel.WARNING
        )
        // Being a var, every Factory implementation must provide both a getter and a setter here.
        // Any code holding the factory can change the flag, and the new value is seen by every
        // later reader of this same factory instance.
        var isEnabled: Boolean
    }
}
