package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.motivation_common.common.IntentHandler

/**
 * Хранилище состояния контроллера экрана зарплаты.
 */
interface SalaryMasterDetailHostStore : Store<Intent, State, Label>, IntentHandler<Intent>
