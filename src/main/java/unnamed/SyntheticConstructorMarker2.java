package unnamed;

/**
 * Marker parameter type of synthetic constructors of generated Dagger classes.
 */
public final class SyntheticConstructorMarker2 {
  private SyntheticConstructorMarker2() {
  }
}
