package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.ArrayList
import java.util.Date

/**
 * Описание заказа в барбершопе.
 *
 * @property customerName                     имя клиента
 * @property customerPhone                    телефон клиента
 * @property canCall                          возможность клиенту позвонить
 * @property dateStart                        начало заказа
 * @property dateEnd                          конец заказа
 * @property totalPrice                       стоимость заказа
 * @property comment                          комментарий клиента
 * @property nomenclatureList                 номенклатура
 * @property orderStatus                      статус заказа
 */
@Parcelize
@Keep
data class BeautySalonOrderDto(var saleId: Long = 0,
                               var customerName: String = "",
                               var customerPhone: String = "",
                               var canCall: Boolean = false,
                               var dateStart: Date,
                               var dateEnd: Date,
                               var totalPrice: Double? = null,
                               var comment: String = "",
                               var nomenclatureList: ArrayList<NomenclatureDto> = arrayListOf(),
                               var orderStatus: OrderStatusDto = OrderStatusDto()) : Parcelable
