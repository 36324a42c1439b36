package unnamed;

/**
 * Marker parameter type of synthetic constructors of generated Dagger classes.
 */
public final class AccessMarker {
  private AccessMarker() {
  }
}
