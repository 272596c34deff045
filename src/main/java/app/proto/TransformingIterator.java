/*
 * Iterator that passes hasNext and remove straight to a wrapped iterator and runs each element
 * from next through the subclass's transform.
 */
package app.proto;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
  public final Iterator delegate;

  public TransformingIterator(Iterator it) {
    // Fails at construction with NullPointerException on a null iterator, rather than on first
    // use.
    it.getClass();
    delegate = it;
  }

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final Object next() {
    return transform(delegate.next());
  }

  @Override
  public final void remove() {
    delegate.remove();
  }

  abstract Object transform(Object obj);
}
