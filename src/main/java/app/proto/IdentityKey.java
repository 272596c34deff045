package app.proto;

/**
 * Both equals and hashCode throw NullPointerException when called.
 */
public final class IdentityKey {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
