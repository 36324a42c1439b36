package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam

/** Use case для проверки изменились ли пользователем поля в корректировке. */
interface HasCorrectionChangesUseCase {
  /**
   * Returns true if the user changed any field of the correction in param.
   */
  suspend operator fun invoke(param: BtCorrectionParam): Boolean
}
