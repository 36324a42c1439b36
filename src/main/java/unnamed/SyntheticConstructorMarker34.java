package unnamed;

/**
 * Marker parameter type of synthetic constructors of generated Dagger classes.
 */
public final class SyntheticConstructorMarker34 {
  private SyntheticConstructorMarker34() {
  }
}
