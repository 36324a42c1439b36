package unnamed;

/**
 * Marker parameter type of unused constructors of generated Dagger classes.
 */
public final class UnusedConstructorMarker2 {
  private UnusedConstructorMarker2() {
  }
}
