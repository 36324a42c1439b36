package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные сообщения о нажатии на кнопку dial-pad'а (цифру) в комнате звонка.
 */
@Keep
data class WebsocketPhoneCallDigitPressedOuter(
	var roomId: UUID,
 	var data: WebsocketPhoneCallDigitPressedInner = WebsocketPhoneCallDigitPressedInner(),
)
