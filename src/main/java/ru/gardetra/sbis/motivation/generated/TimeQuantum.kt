package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Информация о промежутке времени, за который были совершены исполнения.
 */
@Keep
data class TimeQuantum (
    
    /**
     * Дата начала отчетного периода.
     */
    var startDate: Date = Date(),
    
    /**
     * Тип промежутка времени.
     */
    var type: TimeQuantumType = TimeQuantumType.DAY,
)
