package ru.gardetra.sbis.lock_screen.generated

import java.util.Date

/**
 * Abstract source of the last user activity time, which may be null.
 */
public abstract class UsersActivityProvider constructor() {
  /**
   * Returns the time and date of the last user activity.
   */
  public abstract val lastUserActivity: Date?
  
  public companion object
}
