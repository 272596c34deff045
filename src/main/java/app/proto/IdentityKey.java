/*
 * Object whose equals and hashCode follow identity only: distinct instances never compare equal.
 */
package app.proto;

public final class IdentityKey {
  @Override
  public final boolean equals(Object obj) {
    return this == obj;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
}
