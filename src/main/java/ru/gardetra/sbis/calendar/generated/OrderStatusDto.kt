package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**Статус заказа: тип, иконка и текст.  */
@Keep
@Parcelize
public data class OrderStatusDto(
    var type: OrderStatusTypeDto = OrderStatusTypeDto.TO_PAY,
    var icon: String? = null,
    var text: String? = null
): Parcelable
