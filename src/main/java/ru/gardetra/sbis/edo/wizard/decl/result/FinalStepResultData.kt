package ru.gardetra.sbis.edo.wizard.decl.result

import android.os.Parcelable

/**
 * Интерфейс для данных шага, который является заключительным (после его выполнения мастер считается выполненным).
 */
interface FinalStepResultData : Parcelable
