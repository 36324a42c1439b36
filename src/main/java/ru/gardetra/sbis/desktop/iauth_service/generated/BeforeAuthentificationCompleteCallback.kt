package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.UUID

/**
* Колбэк события перед завершением аутентификации.
*/
@Keep
abstract class BeforeAuthentificationCompleteCallback(val name: String = "") {
	/**
	 * Accessor for the constructor name, exposed as a function beside the property.
	 */
	fun name(): String {
		return name
	}


	/**
	 * Колбэк вызывается нативной частью и получает данные входа пользователя.
	 * 
	 * :java-result: null -> void;
	 */
	abstract fun onEvent(userId: UUID, info: LoginData)
}
