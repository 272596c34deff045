/*
 * Interface with one method, which hands callers a Delegate.
 */
package app.proto;

public interface Provider {
  Delegate getDelegate();
}
