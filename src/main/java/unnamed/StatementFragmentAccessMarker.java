package unnamed;

/**
 * Marker parameter type of synthetic constructors of generated Dagger classes.
 */
public final class StatementFragmentAccessMarker {
  private StatementFragmentAccessMarker() {
  }
}
