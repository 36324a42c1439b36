package ru.gardetra.sbis.auth_register.generated

/**
 * Результат старта регистрации. */
class BeginRegistrationResult {
    /**
     * Идентификатор для доступа к ресурсу. */
     var resourceId: String
    /**
     * Перечень действий, которые должен выполнить пользователь для регистрации. */
     var requiredActions: ArrayList<RegAction>
    constructor(resourceId: String, requiredActions: ArrayList<RegAction>) {
        this.resourceId = resourceId
        this.requiredActions = requiredActions
    }
    constructor() {
        resourceId = ""
        requiredActions = ArrayList<RegAction>()
    }
    override fun toString(): String  {
        return "BeginRegistrationResult{" +
                "resourceId=" + resourceId +
                ",requiredActions=" + requiredActions +
                "}"
    }
}
