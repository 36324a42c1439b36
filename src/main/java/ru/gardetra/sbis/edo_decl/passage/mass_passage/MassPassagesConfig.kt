package ru.gardetra.sbis.edo_decl.passage.mass_passage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Конфигурация массового перехода по документам.
 *
 * @property iPassageFactory фабрика контроллера переходов
 * @property executionType способ выполнения
 * @property resultPopupConfigProvider поставщик уведомления об итоге
 */
@Parcelize
class MassPassagesConfig(
    val iPassageFactory: @RawValue ControllerFactory<IPassage>,
    val executionType: MassPassagesExecutionType,
    val resultPopupConfigProvider: @RawValue MassPassagesResultPopupConfigProvider
) : Parcelable
