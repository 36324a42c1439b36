package unnamed;

/**
 * Marker parameter type of synthetic constructors of generated Dagger classes.
 */
public final class ConstructorMarker5 {
  private ConstructorMarker5() {
  }
}
